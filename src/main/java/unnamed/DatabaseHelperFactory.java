/*
 * Builds a SQLite open helper from a wrapper's settings: context, name, callback, data-loss policy
 * and write-ahead logging. When the database is named and the wrapper asks for the no-backup
 * directory, the helper gets an absolute path under the context's no-backup files directory.
 * Otherwise the name is passed through as-is. Each invoke creates a new helper.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class DatabaseHelperFactory extends LambdaBase implements NoArgFunction {
   final SQLiteOpenHelperWrapper wrapper;

   public DatabaseHelperFactory(SQLiteOpenHelperWrapper wrapper) {
      super(0);
      this.wrapper = wrapper;
   }

   @Override
   public final Object invoke() {
      SQLiteOpenHelperWrapper owner = this.wrapper;
      SQLiteOpenHelper helper;
      // A null name cannot be turned into a file path, so it takes the plain branch even when the
      // no-backup directory is requested.
      if (owner.name != null && owner.useNoBackupDirectory) {
         Context context = this.wrapper.context;
         Intrinsics2.checkNotNullParameter(context, "context");
         File nbDir = context.getNoBackupFilesDir();
         Intrinsics2.checkNotNullExpressionValue(nbDir, "context.noBackupFilesDir");
         String name = this.wrapper.name;
         File path = new File(nbDir, name);
         Context helperContext = this.wrapper.context;
         String absolutePath = path.getAbsolutePath();
         CallbackHandler2 handler = new CallbackHandler2((Object) null, 23);
         helper = new FrameworkOpenHelper(helperContext, absolutePath, handler, this.wrapper.callback, this.wrapper.dataLossAllowed);
      } else {
         Context context = this.wrapper.context;
         String name = this.wrapper.name;
         CallbackHandler2 handler = new CallbackHandler2((Object) null, 23);
         helper = new FrameworkOpenHelper(context, name, handler, this.wrapper.callback, this.wrapper.dataLossAllowed);
      }
      // Write-ahead logging is set after construction and applies to whichever helper either
      // branch built.
      helper.setWriteAheadLoggingEnabled(this.wrapper.writeAheadLoggingEnabled);
      return helper;
   }
}
