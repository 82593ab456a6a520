package unnamed;

/** Written: what SwitchConsumer's default position kind (18) ticks (no host in the build). */
public interface TickListener {
    void onTick();
}
