package app.adsession;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import sdk.measurement.core.library.internal.reference.ViewReference;
import sdk.measurement.library.embedded.core.bridge.ListEvents;
import sdk.measurement.library.embedded.core.bridge.WebBridge;
import sdk.measurement.library.embedded.core.bridge.WebViewEvents;
import sdk.measurement.core.library.internal.dispatch.EventDispatcher;
import sdk.measurement.library.embedded.core.internal.FloatSupplier;
import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

/**
 * Representa uma sessão de anúncio para um parceiro registrado.
 */
public class AdSession extends ViewAnimator {
	
	/************************************************************/
    /* VARIÁVEIS */

    private final Transition sink;
	private final SessionContext context;
    private String sessionId;
    private ViewReference viewRef;
    private final List obstructions = new ArrayList();
    private List friendlyList;
    private boolean errorSent;
    private boolean impressionSent;
    private boolean loadSent;
    private boolean mediaEnabled;
    private WebBridge events;
    private Transition adSink;
    private String vendorKey;
    private String vendorTag;
    private String vendorSecret;
    private List pendingList;
    private WebBridge adEvents;
    private WebBridge videoEvents;
    private SessionContext primaryVolumeObserver;
    private SessionContext secondaryVolumeObserver;
    private boolean finished;
    private ViewReference anchorRef;
    private WebBridge viewerEvents;
    private List<ViewReference> trackedViews;
    private Transition fallbackSink;
    private boolean pendingStart;
    private List queueSnapshot;
    private WebBridge mediaEvents;
    private ViewReference overlayRef;
    private String vendorEndpoint;
    private boolean finishRequested;
	private boolean started = false;
    private boolean stopped = false;

    /************************************************************/
    /* CONSTRUTOR */

    @SuppressWarnings("unused")
	AdSession(Transition callback, SessionContext adContext) {
        sink = callback;
        context = adContext;
        sessionId = UUID.randomUUID().toString();
        // The tracked reference starts out holding null, so viewRef is never null. getAdView and
        // stop dereference it without a check.
        setTrackedView(null);

        // Escolhe o publicador de eventos conforme o tipo de proprietário do contexto.
        events = ((OwnerType) ReflectionDispatcher.obfuscate(186, context, null)) == OwnerType.NATIVE ? new WebViewEvents((WebView) ReflectionDispatcher.obfuscate(187, context, null)) :
                new ListEvents((List) ReflectionDispatcher.obfuscate(188, context, null),
                        (String) ReflectionDispatcher.obfuscate(189, context, null));

        events.onReady();
        ReflectionDispatcher.obfuscate(191, (EventDispatcher) ReflectionDispatcher.obfuscate(190, null, null), new Object[]{this});
        events.sendResponse(sink);
    }

    /************************************************************/
    /* MÉTODOS PRIVADOS */

    /**
     * Localiza a referência da visualização para uma determinada visualização na lista de
     * visualizações de preenchimento. Se não existir tal referência, retorna {@code null}.
     */
    private ViewReference findViewRef(final View view) {
        // Views are matched by identity, not equals. Two equal but distinct views get separate
        // references.
        for (final ViewReference viewReference : (List<ViewReference>) obstructions) {
            if (viewReference.get() == view) {
                return viewReference;
            }
        }
        return null;
    }

    /**
     * Certifica-se de que esta sessão não foi encerrada.
     */
    private void ensureNotFinished() {
        if (finished) {
            throw new IllegalStateException(StringDecryptor.decryptString("d818eeacbc0ee3934b71320becf123f54e57e5d8fc15b05ee6d7b57f3e4031c2dfd22bb83804d78b25e43f2101bc96b0"));
        }
    }

    private void checkViewNotNull(final View view) {
        if (view == null) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("50cc61dcec299645b83b24c2f157a593140f611389c0a29f159210f7e37c7167"));
        }
    }

    /**
     * Esta sessão rastreia apenas uma visualização. No entanto, é possível que outras sessões estejam
     * rastreando a mesma visualização. Chame este método para apagar todas as referências
     * a {@code view} para evitar que outras sessões rastreiem o mesmo.
     */
    private void clearDuplicateViews(final View view) {
        final Collection<AdSession> adSessions = (Collection<AdSession>) ReflectionDispatcher.obfuscate(193, (EventDispatcher) ReflectionDispatcher.obfuscate(192, null, null), null);
        // A null or empty collection of sessions means there is nothing to clear.
        if (adSessions == null || adSessions.size() <= 0) {
            return;
        }
        for (AdSession adSession : adSessions) {
            // This session is skipped so its own reference to the view survives.
            if (adSession != this) {
                if ((View) ReflectionDispatcher.obfuscate(194, adSession, null) == view) {
                    // Only the other session's reference is cleared. That session itself stays
                    // registered.
                    adSession.viewRef.clear();
                }
            }
        }
    }

    private void setTrackedView(View view) {
        viewRef = new ViewReference(view);
    }

    /************************************************************/
    /* MÉTODOS */

    @Override
    public void start() {
        // start takes effect only once, and later calls return without registering or starting
        // again.
        if (started) {
            return;
        }
        // The flag is set before the dispatcher call, so a start reached again during that call
        // returns early.
        started = true;
        ReflectionDispatcher.obfuscate(196, (EventDispatcher) ReflectionDispatcher.obfuscate(195, null, null), new Object[]{this});

        // Repassa o valor obtido ao publicador e inicia a sessão nele.
        final float currentMediaVolume = (float) ReflectionDispatcher.obfuscate(198, (FloatSupplier) ReflectionDispatcher.obfuscate(197, null, null), null);
        // The value is passed on before startSession, so the publisher already holds it when the
        // session starts.
        events.notifyZoom(currentMediaVolume);
        events.dispatchMessage(this, context);
    }

    @Override
    public void attach(final View friendlyView) {
        // After stop, attach is silently ignored.
        if (stopped) {
            return;
        }

        // The argument check runs before the identity comparison.
        ReflectionDispatcher.obfuscate(199, null, new Object[]{friendlyView, StringDecryptor.decryptString("a8acc0faec8f07e98fa449219c48dbad")});
        
        // Sai se a visualização obtida já for a mesma.
        if ((View) ReflectionDispatcher.obfuscate(200, this, null) == friendlyView) {
            return;
        }

        // Passa a rastrear a nova visualização.
        setTrackedView(friendlyView);
        ((WebBridge) ReflectionDispatcher.obfuscate(201, this, null)).initState();

        // Nunca rastreia a mesma visualização de anúncio mais de uma vez.
        clearDuplicateViews(friendlyView);
    }

    @Override
    public void stop() {
        if (stopped) {
            return;
        }

        // The view is released first. stopped is set before the remaining bridge calls, so any
        // call to attach, detach or stop made during them returns early.
        viewRef.clear();
        ReflectionDispatcher.obfuscate(202, this, null);
        stopped = true;
        ((WebBridge) ReflectionDispatcher.obfuscate(203, this, null)).onResume();
        ReflectionDispatcher.obfuscate(205, (EventDispatcher) ReflectionDispatcher.obfuscate(204, null, null), new Object[]{this});
        ((WebBridge) ReflectionDispatcher.obfuscate(206, this, null)).releaseWebView();
        // After stop, getEvents returns null. started stays true, so start also does nothing from
        // then on.
        events = null;
    }

    @Override
    public void detach(final View view) {
        if (stopped) {
            return;
        }

        // A null view throws IllegalArgumentException before the lookup.
        checkViewNotNull(view);
        ViewReference viewRef = findViewRef(view);

        // A view already in the list is not added again, so each view appears at most once.
        if (viewRef == null) {
            obstructions.add(new ViewReference(view));
        }
    }

    /**
     * Remove todas as visualizações de preenchimento registradas atualmente no
     * anúncio.
     */
    public void clearObstructions() {
        if (stopped) {
            return;
        }

        obstructions.clear();
    }

    /**
     * Retorna uma lista de referências de visualizações dos amigos que atualmente obstruem
     * este anúncio.
     */
    public List<ViewReference> getObstructions() {
        // The live list is returned, not a copy. Callers see later changes and can change it.
        return obstructions;
    }

    /**
     * Marca esta sessão como concluída. Cada anúncio será encerrado uma vez. A chamada
     * repetida para {@link #finish()} lançará um {@link IllegalStateException}.
     */
    void finish() {
        // The check comes first, so a second finish throws before onPause runs again. finished is
        // set only after onPause returns, so an exception from onPause leaves the session
        // unfinished.
        ensureNotFinished();
        ((WebBridge) ReflectionDispatcher.obfuscate(207, this, null)).onPause();
        finished = true;
    }

    /**
     * Retorna o publicador de eventos associado a esta sessão.
     */
    public WebBridge getEvents() {
        return events;
    }

    /**
     * Retorna um identificador exclusivo para esta sessão de anúncio.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Retorna a visualização de anúncio para esta sessão de anúncio.
     */
    public View getAdView() {
        return viewRef.get();
    }

    /**
     * Retorna se esta sessão de anúncio é considerada ativa: iniciada com {@link #start()}
     * e ainda não concluída com {@link #stop()}.
     */
    public boolean isActive() {
        // Once stop has been called this is false, even though isStarted stays true.
        return started && !stopped;
    }

    /**
     * Retorna se {@link #start()} foi chamado nesta sessão de anúncio.
     */
    public boolean isStarted() {
        return started;
    }

    /**
     * Retorna se esta sessão de anúncio foi concluída ou não.
     */
    public boolean isStopped() {
        return stopped;
    }

    /**
     * Consulta um indicador da configuração desta sessão.
     */
    @SuppressWarnings("unused")
	public boolean isAdEnabled() {
        return (boolean) ReflectionDispatcher.obfuscate(208, sink, null);
    }

    /**
     * Consulta outro indicador da configuração desta sessão.
     */
    @SuppressWarnings("unused")
	public boolean isMediaEnabled() {
        return (boolean) ReflectionDispatcher.obfuscate(209, sink, null);
    }

}
