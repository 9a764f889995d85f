// Stand-in of the paulscode SoundSystem library: remembers which named sources play at which volume.
package paulscode.sound;

import java.util.HashMap;
import java.util.Map;

public class SoundSystem {
    public final Map<String, Float> playingVolumes = new HashMap<>();

    public boolean playing(String sourceName) { return playingVolumes.containsKey(sourceName); }
    public void setVolume(String sourceName, float volume) { if (playing(sourceName)) playingVolumes.put(sourceName, volume); }
    public void play(String sourceName, float volume) { playingVolumes.put(sourceName, volume); }
    public void stop(String sourceName) { playingVolumes.remove(sourceName); }
}
