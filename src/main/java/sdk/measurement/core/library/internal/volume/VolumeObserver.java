package sdk.measurement.core.library.internal.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

/**
 * Monitora mudanças de volume do sistema e encaminha as notificações para um observador.
 */
public final class VolumeObserver extends ContentObserver {

    /************************************************************/
    /* VARIÁVEIS */

    /** Contexto para obter o serviço de áudio. */
    private final Context appContext;

    /** Serviço utilitário para obter volume do sistema. */
    private final AudioManager systemAudio;

    /** Converte o volume atual e o volume máximo do sistema em um único valor. */
    private final VolumeCalculator observerTarget;

    /** Último volume conhecido. */
    private float previousVolume;

    /** Recebedor do evento de mudança de volume para execução. */
    private final VolumeListener eventSink;

    /************************************************************/
    /* CONSTRUTOR */

    /**
     * Cria um monitor de volume ligado ao manipulador de eventos fornecido.
     */
    public VolumeObserver(
            final Handler eventHandler,
            final Context context,
            final VolumeCalculator observer,
            final VolumeListener eventSink) {
        // The handler given to ContentObserver decides which thread runs onChange for this
        // observer.
        super(eventHandler);
        appContext = context;
        // The cast runs in the constructor, so a service object that is not an AudioManager fails
        // here with a ClassCastException rather than on the first read.
        systemAudio = (AudioManager) appContext.getSystemService(
        		StringDecryptor.decryptString("63fbe6e1c66e692c4171fe98eccd31e8"));
        observerTarget = observer;
        this.eventSink = eventSink;
    }

    /************************************************************/
    /* MÉTODOS */
    
    /**
     * Verifica se houve ou não alguma mudança de volume.
     */
    private boolean isVolumeChanged(final float volume) {
        // Compara com o último volume conhecido.
        return (volume != previousVolume);
    }

    /**
     * Lê o volume atual do sistema.
     */
    private float readVolume() {
        // Both reads use the music stream. A change to any other setting still calls onChange, but
        // onChange drops it when this stream's value comes out the same.
        final int currentVolume    = systemAudio.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int maxSystemVolume  = systemAudio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The dispatcher result is unboxed as a float, so a null or non-Float result throws here.
        final float systemVolume   = (float) ReflectionDispatcher.obfuscate(125, observerTarget,
                new Object[]{currentVolume, maxSystemVolume});
        return systemVolume;
    }

    /**
     * Notifica a mudança de volume para o manipulador de eventos.
     */
    private void notifyVolume() {
        eventSink.onVolumeChanged(previousVolume);
    }

    /**
     * Lê e notifica o volume atual e registra este observador no conteúdo de configurações
     * do sistema. Então, se as configurações mudarem, seu método {@link #onChange} será chamado.
     */
    public void register() {
        // The first value is read and reported before registering. The listener gets a starting
        // value even if no setting ever changes, and the first onChange has a baseline to compare
        // against.
        previousVolume = readVolume();
        notifyVolume();
        // With notifyForDescendants set to true, a change anywhere under Settings.System calls
        // onChange, not only volume changes.
        appContext.getContentResolver()
            .registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    /**
     * Remova este observador do conteúdo de configurações do sistema. Uma vez fora, ele não será
     * mais alertado sobre a mudança de volume.
     */
    public void unregister() {
        appContext.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(final boolean selfChange) {
        super.onChange(selfChange);

        // The settings change carries no volume, so the value is read again on every callback.
        final float volume = readVolume();

        // If the volume has changed, report it.
        if (isVolumeChanged(volume)) {
            // The field is updated before notifying because notifyVolume reports previousVolume,
            // not the local value. The comparison is exact float equality.
            previousVolume = volume;
            notifyVolume();
        }
    }

}
