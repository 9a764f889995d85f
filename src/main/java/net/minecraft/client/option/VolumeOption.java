/*
 * A float setting that refreshes sound options whenever it changes, then plays or re-levels a
 * preview sound for its category.
 */
package net.minecraft.client.option;

import net.minecraft.client.sound.SoundCategoryHelper;
import net.minecraft.client.sound.SoundEngine;
import net.minecraft.core.sound.SoundCategory;

import paulscode.sound.SoundSystem;

public class VolumeOption extends FloatOption {
	public final SoundCategory soundCategory;

	public VolumeOption(GameSettings gameSettings, String optionName, float defaultValue, SoundCategory soundCategory) {
		super(gameSettings, optionName, defaultValue);
		this.soundCategory = soundCategory;
	}
	
	@Override
	public void onUpdate() {
		super.onUpdate();
		gameSettings.mc.sndManager.updateOptions();
		SoundSystem soundSystem = SoundEngine.getSoundSystem();
		// GUI-category changes get no preview. Otherwise a preview starts under the fixed source
		// name only if that source is not already playing. While it plays, further updates just
		// set its volume to the category's effective volume, so repeated changes don't stack
		// previews.
		if (this.soundCategory != SoundCategory.GUI_SOUNDS && !soundSystem.playing("sound_audio_options")) {
			gameSettings.mc.sndManager.playSoundWithID(soundCategory.changedSound, soundCategory, 1.0F, 1.0F, "sound_audio_options");
		} else if (this.soundCategory != SoundCategory.GUI_SOUNDS) {
			soundSystem.setVolume("sound_audio_options", SoundCategoryHelper.getEffectiveVolume(soundCategory, this.gameSettings));
		}
	}
}
