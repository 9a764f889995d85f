/*
 * Checks that moving a volume slider stores the category's volume in the sound manager, scaled by
 * master, and plays that category's sample on one preview source. A second slider moved while the
 * preview still plays only changes the preview's volume. GUI sounds neither start a preview nor
 * change its volume.
 */
package net.minecraft.client.option;

import net.minecraft.client.Minecraft;
import net.minecraft.client.sound.SoundEngine;
import net.minecraft.core.sound.SoundCategory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import paulscode.sound.SoundSystem;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class VolumeOptionTest {
	/**
	 * Key under which the preview sample and its volume appear in the sound system's playingSounds
	 * and playingVolumes maps.
	 */
	private static final String SOURCE = "sound_audio_options";
	private final Minecraft mc = new Minecraft();
	private final SoundSystem soundSystem = SoundEngine.getSoundSystem();

	@BeforeEach
	void stopPreview() {
		// Starts each test with nothing on the preview source, so the first slider move plays a
		// new sample.
		soundSystem.stop(SOURCE);
	}

	@Test
	void movingASliderUpdatesTheVolumesAndPlaysTheCategorySample() {
		mc.gameSettings.volumes.get(SoundCategory.MASTER).set(0.5F);
		// Setting master starts a preview; stopping it lets the music change start its own sample
		// instead of only changing master's volume.
		soundSystem.stop(SOURCE);
		mc.gameSettings.volumes.get(SoundCategory.MUSIC).set(0.4F);

		// The stored music volume is the slider times master: 0.4 × 0.5 = 0.2, and the preview
		// plays at that same value.
		assertEquals(0.2F, mc.sndManager.volumes.get(SoundCategory.MUSIC), 1e-6);
		assertEquals(0.5F, mc.sndManager.volumes.get(SoundCategory.MASTER), 1e-6);
		assertEquals(SoundCategory.MUSIC.changedSound, soundSystem.playingSounds.get(SOURCE));
		assertEquals(0.2F, soundSystem.playingVolumes.get(SOURCE), 1e-6);
	}

	@Test
	void whileThePreviewPlaysOnlyItsVolumeChangesAndGuiSoundsDoNeither() {
		VolumeOption world = mc.gameSettings.volumes.get(SoundCategory.WORLD_SOUNDS);
		world.set(0.8F);
		// The world preview is still playing, so this second move plays nothing new; played keeps
		// one entry.
		world.set(0.3F);
		mc.gameSettings.volumes.get(SoundCategory.ENTITY_SOUNDS).set(0.6F);
		List<String> played = mc.sndManager.played;
		// Each played entry reads: sample, category name, source.
		assertEquals(List.of(SoundCategory.WORLD_SOUNDS.changedSound + " WORLD_SOUNDS " + SOURCE), played);
		assertEquals(SoundCategory.WORLD_SOUNDS.changedSound, soundSystem.playingSounds.get(SOURCE));
		// The preview keeps the world sample but takes the entity slider's 0.6.
		assertEquals(0.6F, soundSystem.playingVolumes.get(SOURCE), 1e-6);

		mc.gameSettings.volumes.get(SoundCategory.GUI_SOUNDS).set(0.1F);
		assertEquals(0.6F, soundSystem.playingVolumes.get(SOURCE), 1e-6);
		assertEquals(0.1F, mc.sndManager.volumes.get(SoundCategory.GUI_SOUNDS), 1e-6);

		soundSystem.stop(SOURCE);
		// With the preview stopped, a GUI change still plays no sample, so played stays at one
		// entry.
		mc.gameSettings.volumes.get(SoundCategory.GUI_SOUNDS).set(0.2F);
		assertFalse(soundSystem.playing(SOURCE));
		assertEquals(1, played.size());
	}
}
