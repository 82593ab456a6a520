/*
 * Gives a screen access to settings, navigation, playback control and resources.
 */
package unnamed;

public interface ScreenComponent extends Declaration, ScreenElement {
   SettingsRepository getSettings();

   Navigator getNavigation();

   PlaybackController getPlayback();

   Labeled getResources();
}
