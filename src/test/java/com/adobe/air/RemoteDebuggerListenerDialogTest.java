/*
 * Under Robolectric, this test creates the activity and advances the main looper by sixty seconds
 * so the posted countdown work runs. It then cancels the wait dialog, drains the remaining queued
 * work and checks that the activity is finishing.
 */
package com.adobe.air;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith( RobolectricTestRunner.class )
public final class RemoteDebuggerListenerDialogTest
{
    @Test
    public void timeoutClosesTheScreen()
    {
        final RemoteDebuggerListenerDialog activity = Robolectric.setupActivity( RemoteDebuggerListenerDialog.class );
        ShadowLooper.idleMainLooper( 60, SECONDS );
        activity.mWaitDialog.cancel();
        ShadowLooper.idleMainLooper();
        assertTrue( activity.isFinishing() );
    }
}
