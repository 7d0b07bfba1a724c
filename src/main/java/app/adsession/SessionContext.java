/*
 * Describes how one ad session is set up: a partner, plus either a WebView or a list of resources
 * with custom data, and an optional custom ID. Two static factories choose between these shapes.
 * The private constructor derives the owner type from which shape it was given: a resource list
 * yields JAVASCRIPT, and no list yields NATIVE. Every value is fixed at construction and read back
 * through getters, and the resource list is copied in and handed out read-only.
 */
package app.adsession;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.check.Preconditions;
import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

public final class SessionContext {

	/************************************************************/
    /* VARIÁVEIS */

    private final PartnerInfo partner;
    private final WebView view;
    private final String sessionCustomData;
    private final String customIdValue;
    private final OwnerType owner;
    /**
     * Created empty and filled only by the constructor. A view-based context therefore holds an
     * empty list rather than null, and getResources never returns null.
     */
    private final List resourceList = new ArrayList();
    private PartnerInfo partnerCopy;
    private WebView webView;
    private String customId;
    private String customData;
    private OwnerType ownerCopy;
    private OwnerType mediaOwner;
    private OwnerType contextOwner;
    private List<NamedResource> resourceSet;
    private WebView overlayWebView;

    /************************************************************/
    /* CONSTRUTOR */

    /**
     * Cria um novo contexto de sessão de anúncio.
     */
    private SessionContext(
            final PartnerInfo partner,
            final WebView view,
            final String customData,
            final List<NamedResource> resources,
            final String customIdValue
    ) {
        this.partner = partner;
        this.view = view;
        this.sessionCustomData = customData;
        // Only a non-null resources argument decides the owner. createForView always passes null
        // here, and createForResources checks resources for null first, so the two factories map
        // one-to-one onto NATIVE and JAVASCRIPT. addAll copies the elements, so later changes to
        // the caller's list do not reach this context.
        if (resources != null) {
            this.resourceList.addAll(resources);
            owner = OwnerType.JAVASCRIPT;
        } else {
            owner = OwnerType.NATIVE;
        }
        this.customIdValue = customIdValue;
    }

    /**
     * Cria e valida um contexto de sessão de anúncio com a visualização fornecida.
     */
    @SuppressWarnings("unused")
	public static SessionContext createForView(final PartnerInfo partner, final WebView view, final String customId) {
        ReflectionDispatcher.obfuscate(178, null,
                new Object[]{partner, StringDecryptor.decryptString("2f694eb21b88b0efff97c2a554d90672")});
        ReflectionDispatcher.obfuscate(179, null,
                new Object[]{view, StringDecryptor.decryptString("6aa5b8f1390365a9736152c3a1bca86d")});
        if (customId != null) {
            // The custom ID is checked only when present, with the same 256 limit and message
            // string that createForResources passes to Preconditions.checkMaxLength. A null ID
            // skips the check and is stored as null.
            ReflectionDispatcher.obfuscate(180, null, new Object[]{customId, 256, StringDecryptor.decryptString("c3f51616b29761a25f43f247e841cdf0631eb7f3aefaab8bb5669da6a2fa0db5ba79a34b00455857a5d6345f5f7105dc057c4af4cad5060d98faf18c9e843eb2")});
        }
        // The view is passed in while customData and resources are null, which sets the owner to
        // NATIVE.
        return new SessionContext(partner, view, null, null, customId);
    }

    /**
     * Cria e valida um contexto de sessão de anúncio com os recursos fornecidos.
     */
	@SuppressWarnings("unused")
	public static SessionContext createForResources(
            final PartnerInfo partner,
            final String customData,
            final List<NamedResource> resources,
            final String customIdValue
    ) {
        // Partner, custom data and resources are each required, and all three checks run before
        // any object is built.
        Preconditions.checkNotNull(partner, StringDecryptor.decryptString("2f694eb21b88b0efff97c2a554d90672"));
        Preconditions.checkNotNull(customData, StringDecryptor.decryptString("730a65c06fb08a0f7619793faabca6ce3b842fa96f5174e3d7064f5f35af0798"));
        Preconditions.checkNotNull(resources, StringDecryptor.decryptString("041213c1ab3b64d186348b5f94b01640629de8dbd35f4d88f5247fe256a412bf5a680f8c82c358fd40f8aa54c7001f12"));
        if (customIdValue != null) {
            Preconditions.checkMaxLength(customIdValue, 256, StringDecryptor.decryptString("c3f51616b29761a25f43f247e841cdf0631eb7f3aefaab8bb5669da6a2fa0db5ba79a34b00455857a5d6345f5f7105dc057c4af4cad5060d98faf18c9e843eb2"));
        }
        // No WebView is passed, so getWebView returns null for contexts built here.
        return new SessionContext(partner, null, customData, resources, customIdValue);
    }

    /************************************************************/
    /* MÉTODOS */

    /**
     * Obtém o parceiro desta sessão de anúncio.
     */
    public PartnerInfo getPartner() {
        return partner;
    }

    /**
     * Obtém uma cópia não modificável da lista de recursos.
     */
    public List<NamedResource> getResources() {
        // Callers get a read-only view of the internal list. Adding or removing through it throws
        // UnsupportedOperationException and leaves the context's own list unchanged.
        return Collections.unmodifiableList(resourceList);
    }

    /**
     * Obtém a visualização.
     */
    public WebView getWebView() {
        // Null for contexts built by createForResources.
        return view;
    }

    /**
     * Obtém o ID personalizado.
     */
    public String getCustomId() {
        return customIdValue;
    }

    /**
     * Obtém a string de dados personalizados.
     */
    public String getCustomData() {
        // Null for contexts built by createForView.
        return sessionCustomData;
    }

    /**
     * Obtém o tipo de proprietário para a sessão deste parceiro.
     */
    public OwnerType getOwner() {
        return owner;
    }

}
