package fr.ixsator.product.host;

import android.os.SystemClock;

import com.github.pedrovgs.lynx.model.Logcat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The host's part: the device's log, as the command "logcat -v time" prints it, for the hidden menu's log screen
 * (Lynx's Logcat runs that command, which this host has not): each line that the app logged here (ShadowLog), then
 * each new one (stamped when read, where the host kept no time), until the screen stops reading. Listed in src/test/resources/robolectric.properties.
 */
@Implements(className = "com.github.pedrovgs.lynx.model.Logcat", isInAndroidSdk = false)
public class ShadowLynxLogcat {
    private static final String LEVELS = "??VDIWEA";

    @RealObject
    private Logcat logcat;
    private volatile boolean reading = true;

    @Implementation
    protected void run() {
        int read = 0;
        while (reading) {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
            for (; read < logs.size() && reading; read++) {
                ShadowLog.LogItem item = logs.get(read);
                String time = item.timeString == null || item.timeString.length() < 18
                        ? new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) : item.timeString.substring(0, 18);
                String line = time + " " + LEVELS.charAt(Math.min(item.type, 7)) + "/" + item.tag + ": " + item.msg;
                ReflectionHelpers.callInstanceMethod(logcat, "notifyListener", ReflectionHelpers.ClassParameter.from(String.class, line));
            }
            SystemClock.sleep(100);
        }
    }

    @Implementation
    protected void stopReading() {
        reading = false;
    }
}
