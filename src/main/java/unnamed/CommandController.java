package unnamed;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

/** The commands an engine's player takes now (ExoPlayer's available commands, as the engine lists them). */
public final class CommandController {
    private volatile Set<PlayerCommand> commands = EnumSet.noneOf(PlayerCommand.class);

    public void setCommands(Collection<PlayerCommand> available) {
        commands = available.isEmpty() ? EnumSet.noneOf(PlayerCommand.class) : EnumSet.copyOf(available);
    }

    public boolean isSupported(PlayerCommand command) {
        return commands.contains(command);
    }

    public void clear() {
        commands = EnumSet.noneOf(PlayerCommand.class);
    }
}
