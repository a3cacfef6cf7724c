package com.selnenia.vpn.tasks;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorStatement;

import com.google.firebase.installations.FirebaseInstallations;
import com.selnenia.vpn.strings.EncodedString;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.MainClass$9;
import com.selnenia.vpn.activities.ServerListActivity;

/**
 * Runs one of several fixed actions on target. taskId picks the action and so also decides which
 * type target must have.
 */
public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    // Dispatches to the action selected by taskId.
    @Override
    public final void run() {
        // Each case casts target, so a mismatched target throws ClassCastException. Any taskId
        // other than 0 to 3, negatives included, reaches default and needs a
        // QueryInterceptorStatement.
        switch (taskId) {
            case 0:
                ServerListActivity.updateServerList((ServerListActivity) target);
                return;
            case 1: {
                MainClass$9 task = (MainClass$9) target;
                // Hidden message text, read back as a token by EncodedString
                long[] encoded = {com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udf55\ud83c\udffd\ud83c\udfc7\ud83c\udf4f\ud83c\udfdd\ud83c\udf2b\ud83c\udff7\ud83c\udf62"),
                        com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udfbf\ud83c\udf17\ud83c\udf6e\ud83c\udfe3\ud83c\udf08\ud83c\udf42\ud83c\udf61\ud83c\udfda"),
                        com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udf7a\ud83c\udfed\ud83c\udff0\ud83c\udf5d\ud83c\udfcf\ud83c\udf60\ud83c\udff3\ud83c\udfe1")};
                // The text is built again on every run and is not cached between runs.
                String text = new EncodedString(encoded).toString();
                // The message goes to the instance held in task.this$0, not to task itself.
                MainClass.showMessage(task.this$0, text);
                return;
            }
            case 2:
                FirebaseInstallations.IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll((FirebaseInstallations) target);
                return;
            case 3:
                MultiInstanceInvalidationClient.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll((MultiInstanceInvalidationClient) target);
                return;
            default:
                QueryInterceptorStatement.IlIIIlIIllIlllIlIIIlIIlllIIlIllIIlIIllIIIlllIIlllIIIlIIIlIIllIlllIIllIllIIIlllIlIllIIIlllIIlllIlIIllIIIllIlIIlIlllIllIIlIIllIllIlIlIIlIIIllIIllIIlIllIIllIIlIIlllIllIIIllIlllIIllIlllIlIIlIllIIlllIIIllIlllIIIllIIlIIllIlllIIll((QueryInterceptorStatement) target);
                return;
        }
    }
}
