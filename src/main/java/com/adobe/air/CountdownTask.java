/*
 * A Runnable that reposts itself through the dialog's handler, sharing the dialog's count,
 * receiver and wait-dialog fields, then swaps in a new dialog wired to listeners that hold this
 * task.
 */
package com.adobe.air;

import air.com.SantaRider.R;

// Updates the wait dialog once a second for 60 seconds, then replaces it with a confirmation dialog.
final class CountdownTask implements Runnable
{
    final RemoteDebuggerListenerDialog dialog;
    final String countdownFormat;
    final String message;

    CountdownTask( RemoteDebuggerListenerDialog dialog, String countdownFormat, String message )
    {
        this.dialog = dialog;
        this.countdownFormat = countdownFormat;
        this.message = message;
    }

    @Override
    public final void run()
    {
        if( dialog.count < 60 )
        {
            // Formatted before the increment, so count 0 shows 60 and count 59 shows 1; the
            // sixty-first run falls through to the else branch.
            final String countdown = String.format( countdownFormat, 60 - dialog.count );
            dialog.count++;
            dialog.mWaitDialog.setMessage( countdown );
            dialog.mHandler.postDelayed( this, 1000 );
        }
        else
        {
            // Drops any pending post of this task before the dialog is replaced.
            dialog.mHandler.removeCallbacks( this );
            dialog.mWaitDialog.cancel();
            if( dialog.mReceiver != null )
            {
                dialog.unregisterReceiver( dialog.mReceiver );
                // Nulling the field keeps a later check from unregistering twice.
                dialog.mReceiver = null;
            }
            ConfirmClickListener confirmListener = new ConfirmClickListener( this );
            dialog.mWaitDialog = dialog.createDialog(
                    "Adobe AIR",
                    this.message ,
                    dialog.getString( R.string.production ),
                    confirmListener,
                    new CancelClickListener( this, confirmListener ) );
            dialog.mWaitDialog.show();
        }
    }
}
