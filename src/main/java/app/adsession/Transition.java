package app.adsession;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

/**
 * Specifies the beginning and end transition states of an animator.
 */
public class Transition {
  private final Mode startState;
  private final Mode endState;
  private final boolean reverse;
  private Mode pendingState;
  private Mode fallbackState;
  private Mode pendingStartState;
  private Mode pendingEndState;
  private boolean pendingReverse;
  private Mode cachedEnd;

  private Transition(Mode startState, Mode endState, boolean reverse) {
    this.startState = startState;
    // A null end is stored as Mode.SAME, so endState is never null and isToNone returns false for
    // it.
    if (endState == null) {
      this.endState = Mode.SAME;
    } else {
      this.endState = endState;
    }
    this.reverse = reverse;
  }

  /**
   * Creates a new {@code Transition}.
   *
   * @param start the starting transition state
   * @param end   the ending transition state, {@link Mode#SAME} when {@code null}
   */
  public static Transition create(Mode start, Mode end, boolean reverse) {
    ReflectionDispatcher.obfuscate(173, null, new Object[]{start, StringDecryptor.decryptString("881d4340dfec78a5a65f5da7a142a9b6a0a3c90781b11fd1db8b7202c766b0f1")});
    // Only start is passed to these calls; end is never passed, so a null end is accepted here.
    ReflectionDispatcher.obfuscate(174, null, new Object[]{start});
    return new Transition(start, end, reverse);
  }

  /**
   * Returns whether the animation starts from {@link Mode#NONE}.
   */
  public boolean isFromNone() {
    // Comparing with == against the enum constant gives false rather than an exception if
    // startState is null.
    return Mode.NONE == startState;
  }

  /**
   * Returns whether the animation ends to {@link Mode#NONE}.
   */
  public boolean isToNone() {
    return Mode.NONE == endState;
  }

  /**
   * Encode this {@code Transition} into a {@code JSONObject}.
   */
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    // All three fields are written, and endState holds SAME, not null, when no end was given.
    ReflectionDispatcher.obfuscate(175, null, new Object[]{json,StringDecryptor.decryptString("d0776c4694f4951b3be50aaf07921175"), startState});
    ReflectionDispatcher.obfuscate(176, null, new Object[]{json,StringDecryptor.decryptString("dd91aaa26d6b154fcd249af2f22e8eeb367a4f601ff4e0c974c0a44944c5b188"), endState});
    ReflectionDispatcher.obfuscate(177, null, new Object[]{json,StringDecryptor.decryptString("1a1e6447c7ee8f5f7145fa4b2a64eb4e87cb3a0dcb9bd8d60f065e9d0b91b401"), reverse});
    return json;
  }
}
