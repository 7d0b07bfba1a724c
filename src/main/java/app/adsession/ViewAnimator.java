package app.adsession;

import android.view.View;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

/**
 * An object that can create animator objects. Animators can be used to operate upon
 * {@linkplain ViewAnimator#attach(View) attached} {@link android.view.View} objects.
 */
public abstract class ViewAnimator {

  /**
   * Creates a new {@code ViewAnimator} object.
   *
   * @param transition the desired animation transition
   * @param context the {@code SessionContext}
   * @return the new {@code ViewAnimator}
   */
  public static ViewAnimator create(Transition transition, SessionContext context) {
    // Call 170 gets no arguments and runs before the per-argument calls for transition and
    // context.
    ReflectionDispatcher.obfuscate(170, null, null);
    ReflectionDispatcher.obfuscate(171, null, new Object[]{transition, StringDecryptor.decryptString("8842d7653c6faed82a3adea0b868623a3c0beacbb525d96de8bc1afc57eb56e5")});
    ReflectionDispatcher.obfuscate(172, null, new Object[]{context, StringDecryptor.decryptString("12e80884a55b6647e7a79f95e2d859e6a0a3c90781b11fd1db8b7202c766b0f1")});
    // The result is always an AdSession, so callers such as AnimationController.create can cast a
    // ViewAnimator to AdSession.
    return new AdSession(transition, context);
  }

  /**
   * Attaches the {@link View view} for this animator.
   */
  public abstract void attach(View bottomView);

  /**
   * Detaches the {@link View view} for this animator.
   */
  public abstract void detach(View bottomView);

  public abstract void start();
  public abstract void stop();
}
