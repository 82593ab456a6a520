/*
 * Frame layout that inflates a single EPG program item into itself and hands each program it is
 * given to the inflated binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public final class ProgramView extends FrameLayout {

  public final ItemSingleEpgProgramBinding binding;

  public ProgramView(Context context) {
    super(context, null);

    // Attaches the inflated layout to this view at once, so binding is valid from construction on.
    ItemSingleEpgProgramBinding inflated = ItemSingleEpgProgramBinding
                .inflate(LayoutInflater.from(context), this, true);
    Intrinsics2.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
    binding = inflated;
  }

  public final void setProgram(ProgramData2 program) {
    Intrinsics2.checkNotNullParameter(program, "program");
    binding.setProgram(program);
  }
}
