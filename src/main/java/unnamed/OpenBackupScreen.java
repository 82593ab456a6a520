/*
 * Acts as a no-argument Kotlin function that captures a Context. Each invoke builds an explicit
 * intent to the backup activity, named by class string, starts it, and then returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the backup screen and finishes the calling activity, if any.
 */
 public final class OpenBackupScreen extends LambdaBase implements Function0 {
  final Context context;

  public OpenBackupScreen(final Context context) {
    super(0);
    this.context = context;
  }

  @Override
  public Object invoke() {
    Context ctx = context;
    Intrinsics2.checkNotNullParameter(ctx, "context");
    Intent backupIntent = new Intent();
    backupIntent.setClassName(ctx, "com.quatetia.features.backups.ui.BackupActivity");
    boolean isActivity = ctx instanceof Activity;
    // The flag value is added only when the context is not an Activity; for an Activity, 0 leaves
    // the flags unchanged.
    backupIntent.addFlags(isActivity ? 0 : 268435456);
    ctx.startActivity(backupIntent);
    // Finishing after startActivity lets the backup screen replace the calling activity.
    if (isActivity) {
      ((Activity) ctx).finish();
    }
    return Unit.INSTANCE;
  }

}
