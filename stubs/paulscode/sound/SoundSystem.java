// Stand-in of the paulscode SoundSystem library: remembers which named source plays which sound at which volume.
package paulscode.sound;

import java.util.HashMap;
import java.util.Map;

public class SoundSystem {
    public final Map<String, String> playingSounds = new HashMap<>();
    public final Map<String, Float> playingVolumes = new HashMap<>();

    public boolean playing(String sourceName) { return playingSounds.containsKey(sourceName); }
    public void setVolume(String sourceName, float volume) { if (playing(sourceName)) playingVolumes.put(sourceName, volume); }

    public void play(String sourceName, String sound, float volume) {
        playingSounds.put(sourceName, sound);
        playingVolumes.put(sourceName, volume);
    }

    public void stop(String sourceName) {
        playingSounds.remove(sourceName);
        playingVolumes.remove(sourceName);
    }
}
