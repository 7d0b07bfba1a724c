/*
 * Holds a partner's name and version, both fixed once built. The constructor is private, so
 * instances come only through create, which first hands each argument, paired with its own message
 * string, to ReflectionDispatcher.
 */
package app.adsession;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

public class PartnerInfo {

    private final String name;
    private final String version;

    private String licenceKey;
	private String appId;
	private String appName;
	private String appVersion;
    private String partnerName;
    private String partnerVersion;

    /**
     * Cria uma nova instância de parceiro.
     */
    private PartnerInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * Cria e valida uma nova instância de parceiro.
     */
    public static PartnerInfo create(String name, String version) {
        // The name is passed first and the version second. The instance at the end is built only
        // if both calls return normally, so a call that throws leaves no partial object.
        ReflectionDispatcher.obfuscate(181, null,
                new Object[]{name, StringDecryptor.decryptString("3b8d70f608306877091ec9bdebd408aa5cd2c7108f08a00b667e0feee3eb324f")});
    	ReflectionDispatcher.obfuscate(182, null,
                new Object[]{version, StringDecryptor.decryptString("38fe34607d255e247be7122b9b981b0165ff74f94dd648ecd39b35b56ee9325a")});
        return new PartnerInfo(name, version);
    }

    /**
     * Retorna o nome do parceiro.
     */
    public String getName() {
        return name;
    }

    /**
     * Retorna a versão do parceiro.
     */
    public String getVersion() {
        return version;
    }

}
