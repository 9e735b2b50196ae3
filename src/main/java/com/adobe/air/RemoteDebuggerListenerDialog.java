/*
 * Shows a waiting AlertDialog as soon as the activity is created, then posts a CountdownTask to
 * the main-thread handler with a countdown format and a timeout message. createDialog builds
 * dialogs whose positive button goes to ConfirmClickListener and whose cancel goes to
 * CancelClickListener. ConfirmClickListener calls finish() on the task's dialog field, and
 * CancelClickListener forwards a cancel to that same click handler, so cancelling and confirming
 * end the same way.
 */
package com.adobe.air;

import android.app.*;
import android.content.*;
import android.os.*;

public final class RemoteDebuggerListenerDialog extends Activity
{
    int count;
    AlertDialog mWaitDialog;
    /**
     * Created while the activity is constructed, so it binds to the main looper, and work posted
     * in onCreate runs only after onCreate returns.
     */
    final Handler mHandler = new Handler();
    BroadcastReceiver mReceiver;

    @Override
    protected void onCreate( Bundle state )
    {
        super.onCreate( state );
        mWaitDialog = createDialog( null, "", null, null, null );
        mWaitDialog.show();
        mHandler.post( new CountdownTask( this, "Waiting for the debugger: %d", "The debugger did not connect." ) );
    }

    AlertDialog createDialog( String title, String message, String button, ConfirmClickListener confirm, CancelClickListener cancel )
    {
        return new AlertDialog.Builder( this ).setTitle( title ).setMessage( message )
                .setPositiveButton( button, confirm ).setOnCancelListener( cancel ).create();
    }
}

final class ConfirmClickListener implements DialogInterface.OnClickListener
{
    final CountdownTask task;

    ConfirmClickListener( CountdownTask task )
    {
        this.task = task;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        task.dialog.finish();
    }
}

final class CancelClickListener implements DialogInterface.OnCancelListener
{
    final ConfirmClickListener confirm;

    CancelClickListener( CountdownTask task, ConfirmClickListener confirm )
    {
        this.confirm = confirm;
    }

    @Override
    public void onCancel( DialogInterface dialog )
    {
        // Passes 0 as the button id, which ConfirmClickListener ignores.
        confirm.onClick( dialog, 0 );
    }
}
