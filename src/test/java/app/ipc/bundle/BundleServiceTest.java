/*
 * Checks a bundle round trip through BundleServiceStub.asInterface and BundleServiceProxy. The
 * in-process stub appends "!" to the "question" string and returns the result under "answer".
 */
package app.ipc.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleServiceTest {

    private final BundleServiceStub service = new BundleServiceStub() {
        @Override
        public IBinder asBinder() {
            // Returning itself as the binder lets asInterface hand back this same object, as the
            // first assertion expects.
            return this;
        }

        @Override
        public Bundle sendBundle(Bundle bundle) {
            if (bundle == null) {
                // A null bundle gets a null reply, and the test expects the proxy to pass that
                // null back.
                return null;
            }
            Bundle answer = new Bundle();
            answer.putString("answer", bundle.getString("question") + "!");
            return answer;
        }
    };

    @Test
    public void bundleMakesTheRoundTripInProcessAndThroughTheProxy() throws Exception {
        assertSame(service, BundleServiceStub.asInterface(service));
        assertNull(BundleServiceStub.asInterface(null));

        Bundle question = new Bundle();
        question.putString("question", "hello");
        // The proxy takes the stub itself as its binder, so the call goes through the proxy's path
        // and lands in the sendBundle above: "hello" comes back as "hello!".
        BundleService proxy = new BundleServiceProxy(service);
        assertEquals("hello!", proxy.sendBundle(question).getString("answer"));
        assertNull(proxy.sendBundle(null));
    }
}
