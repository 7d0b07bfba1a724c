package app.adsession;

import android.view.View;

import p4d236d9a.p048ee766.p256a8be4;
import p4d236d9a.p41f1c2a4.p71031540;

/**
 * An object that can create animator objects. Animators can be used to operate upon
 * {@linkplain ViewAnimator#attach(View) attached} {@link android.view.View} objects.
 */
public abstract class ViewAnimator {

  /**
   * Creates a new {@code ViewAnimator} object.
   *
   * @param transition the desired animation transition
   * @param context the {@code AnimatorContext}
   * @return the new {@code ViewAnimator}
   */
  public static ViewAnimator create(Transition transition, AnimatorContext context) {
    // Call 170 gets no arguments and runs before the per-argument calls for transition and
    // context.
    p71031540.obfuscate(170, null, null);
    p71031540.obfuscate(171, null, new Object[]{transition, p256a8be4.decryptString("8842d7653c6faed82a3adea0b868623a3c0beacbb525d96de8bc1afc57eb56e5")});
    p71031540.obfuscate(172, null, new Object[]{context, p256a8be4.decryptString("12e80884a55b6647e7a79f95e2d859e6a0a3c90781b11fd1db8b7202c766b0f1")});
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
