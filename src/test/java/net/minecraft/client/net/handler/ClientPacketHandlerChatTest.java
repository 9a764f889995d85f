package net.minecraft.client.net.handler;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.entity.particle.NoteParticle;
import net.minecraft.client.entity.particle.SmokeParticle;
import net.minecraft.client.gui.HeldItemTooltipElement;
import net.minecraft.client.gui.PauseScreen;
import net.minecraft.client.gui.chat.ChatSuggestionsElement;
import net.minecraft.client.gui.guidebook.GuidebookScreen;
import net.minecraft.client.gui.guidebook.search.SearchPage;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.net.packet.*;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.util.helper.AES;
import org.junit.jupiter.api.Test;

class ClientPacketHandlerChatTest extends NetFixture {
	private static ChatPacket chat(String message, int type) {
		ChatPacket chat = new ChatPacket();
		chat.message = message; chat.type = type;
		return chat;
	}

	private static UpdatePlayerProfilePacket profile(String name, UUID uuid, int score, boolean online) {
		UpdatePlayerProfilePacket profile = new UpdatePlayerProfilePacket();
		profile.username = name; profile.nickname = name; profile.uuid = uuid; profile.score = score; profile.isOnline = online;
		return profile;
	}

	private static BedMessagePacket bed(int state) {
		BedMessagePacket bed = new BedMessagePacket();
		bed.bedState = state;
		return bed;
	}

	@Test
	void chatProfilesStatisticsBedMessagesSuggestionsAndPhotoModeReachTheClient() throws Exception {
		login();
		List<String> tooltips = new ArrayList<>();
		mc.ingameHud.heldItemTooltipElement = new HeldItemTooltipElement(mc) {
			@Override
			public void setString(String string) { tooltips.add(string); super.setString(string); }
		};
		ChatPacket secret = chat(AES.encrypt("for your eyes", server.key), 0);
		secret.encrypted = true;
		PlayerListPacket list = new PlayerListPacket(); list.players = new String[]{"Player", "Other"}; list.scores = new String[]{"5", "9"};
		UUID other = UUID.randomUUID();
		StatisticPacket stat = new StatisticPacket(); stat.statID = 1; stat.valueChange = 3;
		CommandManagerPacket suggestions = new CommandManagerPacket(); suggestions.suggestions.add("/home");
		PhotoModePacket photo = new PhotoModePacket(); photo.disabled = true;
		sendAndHandle(chat("hello", 0), secret, chat("Diamond", 1), list, profile("Other", other, 1, true), profile("Player", mc.thePlayer.uuid, 40, true),
			profile("Gone", UUID.randomUUID(), 0, true), stat, bed(0), bed(3), bed(-1), suggestions, photo);
		assertTrue(mc.ingameHud.chatLog.containsAll(List.of("hello", "for your eyes")));
		assertFalse(mc.ingameHud.chatLog.contains("Diamond"));
		assertEquals(List.of("Diamond"), tooltips);
		assertEquals("9", handler.playerList.get("Other"));
		assertEquals(40, mc.thePlayer.score);
		assertEquals(3, mc.thePlayer.stats.get(StatList.joinMultiplayerStat));
		assertEquals(1, mc.statsCounter.totals.get(StatList.joinMultiplayerStat));
		assertEquals(List.of("bed.notValid"), mc.thePlayer.messages);
		assertEquals(List.of("/home"), ChatSuggestionsElement.serverSuggestions);
		assertTrue(PauseScreen.photoModeDisabled);

		sendAndHandle(profile("Other", other, 12, true), profile("Gone", UUID.randomUUID(), 0, false));
		assertEquals(2, handler.players.size());
		assertEquals(12, handler.getPlayer("Other").scoreTotal);
		assertNull(handler.getPlayer("Gone"));
	}

	@Test
	void soundsBySyncedIdParticlesAndRecipeSyncRefreshTheGuidebookAtTheLastRecipe() throws Exception {
		login();
		SyncIDsPacket ids = new SyncIDsPacket(); ids.soundIds = new String[]{"random.door", "mob.cow"};
		PlaySoundEffectDirectPacket cow = new PlaySoundEffectDirectPacket();
		cow.soundId = 1; cow.soundType = SoundCategory.ENTITY_SOUNDS; cow.x = 1; cow.y = 2; cow.z = 3; cow.volume = 1;
		PlaySoundEffectDirectPacket unknown = new PlaySoundEffectDirectPacket(); unknown.soundId = 2; unknown.soundType = SoundCategory.MASTER;
		PlaySoundEffectPacket event = new PlaySoundEffectPacket(); event.soundID = 1003; event.x = 4; event.data = 7;
		AddParticlePacket smoke = new AddParticlePacket(); smoke.particleKey = "smoke"; smoke.x = 8; smoke.y = 70; smoke.maxDistance = 16;
		AddParticlePacket notes = new AddParticlePacket(); notes.particleKey = "note"; notes.isGroup = true; notes.amount = 3; notes.x = 8; notes.y = 70; notes.maxDistance = 16;
		sendAndHandle(ids, cow, unknown, event, smoke, notes);
		assertEquals(List.of("mob.cow ENTITY_SOUNDS 1.0 2.0 3.0"), mc.sndManager.played);
		assertTrue(mc.theWorld.sounds.contains("1003 7 4 0 0"));
		assertEquals(4, particles.size());
		assertInstanceOf(SmokeParticle.class, particles.get(0));
		assertTrue(particles.subList(1, 4).stream().allMatch(NoteParticle.class::isInstance));

		int updates = GuidebookScreen.getPageManager().updates.size();
		RecipeSyncPacket first = new RecipeSyncPacket(); first.maxRecipes = 2; first.recipe = "planks";
		sendAndHandle(first);
		assertEquals(List.of("planks"), Registries.RECIPES.getAllSerializableRecipes());
		assertAllTrue(Registries.RECIPES.cacheResets == 0, GuidebookScreen.getPageManager().updates.size() == updates);
		RecipeSyncPacket second = new RecipeSyncPacket(); second.maxRecipes = 2; second.recipe = "sticks";
		sendAndHandle(second);
		assertEquals(1, Registries.RECIPES.cacheResets);
		assertEquals(List.of("_", ""), GuidebookScreen.getPageManager().updates.subList(updates, updates + 2));
		assertEquals("", SearchPage.searchField.getText());
	}
}
