package app.adsession;

import sdk.measurement.library.embedded.core.bridge.WebBridge;
import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

/**
 * Rastreador para espiar o ciclo de vida de uma sessão de anúncio.
 */
public final class SessionTracker {
	
	/************************************************************/
    /* VARIÁVEIS */

    private final AdSession session;
    private AdSession previousSession;
    private AdSession firstSession;
    
    /************************************************************/
    /* CONSTRUTOR */

    private SessionTracker(
            final AdSession adSession
    ) {
        session = adSession;
    }

    /************************************************************/
    /* MÉTODOS */

    /**
     * Cria uma instância de rastreador para a sessão de anúncio fornecida.
     */
    public static SessionTracker create(ViewAnimator adSession) {
        // The cast runs before the argument check. Null passes the cast, but a ViewAnimator that
        // is not an AdSession throws ClassCastException first.
        final AdSession internalSession = (AdSession) adSession;
        ReflectionDispatcher.obfuscate(126, null, new Object[]{adSession, StringDecryptor.decryptString("8250868a786eb1613dd1689124b94a4657cf22ea1e65587ee725b7af62a3f8bd")});
        ReflectionDispatcher.obfuscate(127, null, new Object[]{internalSession});
        ReflectionDispatcher.obfuscate(128, null, new Object[]{internalSession});
        // The tracker is built only after the three checks return. It is then set on the session's
        // bridge, so the session refers back to it.
        final SessionTracker sessionTracker = new SessionTracker(internalSession);
        ((WebBridge) ReflectionDispatcher.obfuscate(129, internalSession, null)).setSiblingBridge(sessionTracker);
        return sessionTracker;
    }

    /**
     * Executa as verificações da sessão e a conclui quando a última consulta for verdadeira.
     */
    @SuppressWarnings("unused")
	public void start() {
        ReflectionDispatcher.obfuscate(130, null, new Object[]{session});
        ReflectionDispatcher.obfuscate(131, null, new Object[]{session});

        // Step 133 runs only when step 132 returns false. Any exception it throws is swallowed, so
        // start always goes on to the final query.
        if (!(boolean) ReflectionDispatcher.obfuscate(132, session, null)) {
            try {
                ReflectionDispatcher.obfuscate(133, session, null);
            } catch(Exception e) {}
        }

        if ((boolean) ReflectionDispatcher.obfuscate(134, session, null)) {
            // finish throws IllegalStateException on an already finished session, so a later start
            // that reaches this line again will throw.
            session.finish();
        }
    }

}
