/*
 * Wraps the device NFC adapter for a screen. It reports whether NFC exists and is switched on,
 * sends foreground dispatch of text/plain NDEF tags to the calling activity, and turns each
 * qualifying tag intent into a reader task run on the given executor. An activity calls
 * enableForegroundDispatch while in the foreground and disableForegroundDispatch before leaving
 * it, and it passes the intents it receives to handleIntent. showNfcDisabledDialog offers a dialog
 * for the case where isNfcEnabled is false.
 */
package fr.ixsator.product.presentation.infrastructure.scanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Build;
import android.util.Log;

import fr.ixsator.product.presentation.infrastructure.Logger;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.listener.DIsmissDialogClickListener;
import fr.ixsator.product.presentation.listener.GoToNFCParameterClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

public class NFCController {

    public final static String LOG_TAG = "MAAS" + NFCController.class.getSimpleName();

    public final FrontEndTaskFactory taskFactory;
    public final ExecutorService executor;

    /**
     * This is read once at construction. Together with a non-null nfcAdapter, it gates
     * isNfcAvailable and isNfcEnabled.
     */
    public final boolean hasNfcFeature;
    /**
     * NfcAdapter.getDefaultAdapter returns null on devices without NFC. The methods here either
     * check for null or are reached only after such a check.
     */
    public final NfcAdapter nfcAdapter;
    public final ClickListenerFactory clickListenerFactory;

    public NFCController(Context context, ExecutorService executor,
                        FrontEndTaskFactory taskFactory, PackageManager packageManager, ClickListenerFactory clickListenerFactory) {

        this.executor = executor;
        this.taskFactory = taskFactory;
        this.hasNfcFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC);
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        this.clickListenerFactory = clickListenerFactory;
    }

    public final int getPendingIntentFlags() {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;

        // The system adds tag extras to this intent, so it must stay mutable. FLAG_MUTABLE exists
        // only from API 31; older versions are mutable by default and get FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_MUTABLE;
        }
        return flags;
    }

    /**
     * This looks up NfcAdapter.getAdapterState by name through reflection. Any reflection failure
     * is logged and reported as -1, which isNfcEnabled treats as unknown. It must be called only
     * with a non-null nfcAdapter, because invoking the method on null throws a
     * NullPointerException that none of these catches handles.
     */
    public final int getAdapterState2() {
        try {
            Class<?> adapterClass = Class.forName("android.nfc.NfcAdapter");
            Method method = adapterClass.getMethod("getAdapterState");

            return (int) method.invoke(nfcAdapter);
        } catch (NoSuchMethodException e) {
            Logger.Companion.getLogger().e(LOG_TAG, "Method getAdapterState does not exists", e);
        } catch (ClassNotFoundException e) {
            Logger.Companion.getLogger().e(LOG_TAG, "Class android.nfc.NfcAdapter does not exists", e);
        } catch (InvocationTargetException e) {
            Logger.Companion.getLogger().e(LOG_TAG, "Invoke exception thrown android.nfc.NfcAdapter --> getAdapterState()", e);
        } catch (IllegalAccessException e) {
            Logger.Companion.getLogger().e(LOG_TAG, "Cannot access android.nfc.NfcAdapter --> getAdapterState()", e);
        }

        return -1;
    }

    /**
     * Returns true only when a reader task was submitted to the executor. The reading result is
     * not returned here; NFCReaderTask.run posts it later.
     */
    public boolean handleIntent(Intent intent) {

        Log.d("NFC", "in handle intent");
        String action = intent.getAction();
        String type = intent.getType();
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // Intents without a tag extra, such as ordinary launches of the activity, are rejected
        // before any task is built.
        if (tag == null) {
            return false;
        }

        NFCReaderTask task = taskFactory.createNfcReaderTask(tag);

        // NDEF intents qualify only with MIME type text/plain; any other type returns false
        // without running the task.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            if ("text/plain".equals(type)) {
                executor.execute(task);

                return true;
            }

            return false;
        }

        // Tech intents qualify when the tag's tech list contains the Ndef class name. Any other
        // action falls through to false.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            String[] techList = tag.getTechList();
            String tech = Ndef.class.getName();

            for (String aTechList : techList) {
                if (tech.equals(aTechList)) {
                    executor.execute(task);
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isNfcAvailable() {
        return hasNfcFeature && nfcAdapter != null;
    }

    /**
     * Example: STATE_ON or STATE_TURNING_ON gives true, STATE_OFF or STATE_TURNING_OFF gives
     * false, and -1 from a failed reflective call defers to isEnabled. Without the feature or an
     * adapter, the answer is false.
     */
    public boolean isNfcEnabled() {

        if (hasNfcFeature && nfcAdapter != null) {
            int checkState = getAdapterState2();

            if (checkState == -1) { // can't get adapter state --> use old method
                return nfcAdapter.isEnabled();
            } else if (checkState == NfcAdapter.STATE_ON || checkState == NfcAdapter.STATE_TURNING_ON) {
                return true;
            }
        }

        return false;
    }

    public void enableForegroundDispatch(Activity activity) {
        if (nfcAdapter != null) {

            // The pending intent targets the calling activity's own class with SINGLE_TOP, so a
            // tag found while that activity is on top goes to the existing instance instead of
            // starting a new one.
            Intent intent = new Intent(activity.getApplicationContext(), activity.getClass());

            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(activity.getApplicationContext(), 0, intent, getPendingIntentFlags());

            IntentFilter[] intentFilters = new IntentFilter[1];
            // A single filter accepts NDEF_DISCOVERED intents of type text/plain, and the tech
            // list array is empty.
            String[][] techList = new String[][]{};

            intentFilters[0] = new IntentFilter();
            intentFilters[0].addAction(NfcAdapter.ACTION_NDEF_DISCOVERED);
            intentFilters[0].addCategory(Intent.CATEGORY_DEFAULT);

            try {
                intentFilters[0].addDataType("text/plain");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                Logger.Companion.getLogger().e(LOG_TAG, "error while initializing nfc", e);
                // The MIME type is a fixed literal, so this conversion to an unchecked exception
                // matters only if that literal is edited.
                throw new RuntimeException("Check your mime type.");
            }

            // Android requires this call to happen while the activity is resumed, paired with
            // disableForegroundDispatch before the activity pauses.
            nfcAdapter.enableForegroundDispatch(activity, pendingIntent, intentFilters, techList);
        }
    }

    public void showNfcDisabledDialog(Context context) {

        // Both listeners come from the injected factory; only the settings listener receives the
        // dialog's context.
        GoToNFCParameterClickListener goToParamDialogClickListener = clickListenerFactory
                .createGoToNFCParameterClickListener(context);
        DIsmissDialogClickListener disMissDialogClickListener = clickListenerFactory
                .createDismissDialogClickListener();

        DialogBox
                .createDialogBox(context, new DialogBoxType.NFCNotEnabledAlertDialog(goToParamDialogClickListener, disMissDialogClickListener))
                .show();
    }

    /**
     * Does nothing when the device has no adapter, matching the same check in
     * enableForegroundDispatch.
     */
    public void disableForegroundDispatch(final Activity activity) {
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(activity);
        }
    }
}
