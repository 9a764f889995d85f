// Stand-in of the game engine: Minecraft.
package net.minecraft.client;

import net.minecraft.client.entity.particle.ParticleEngine;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.gui.IngameHud;
import net.minecraft.client.gui.MainMenuBackground;
import net.minecraft.client.gui.Screen;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.player.controller.PlayerController;
import net.minecraft.client.render.Font;
import net.minecraft.client.render.RenderGlobal;
import net.minecraft.client.render.ScaledResolution;
import net.minecraft.client.render.TextureManager;
import net.minecraft.client.render.WorldRenderer;
import net.minecraft.client.render.skin.SkinVariantList;
import net.minecraft.client.sound.SoundManager;
import net.minecraft.core.achievement.stat.StatsCounter;
import net.minecraft.core.world.World;

public class Minecraft {
    public Screen currentScreen;
    public Font font;
    public GameSettings gameSettings;
    public IngameHud ingameHud;
    public boolean isGamePaused;
    public MainMenuBackground mainMenuBackground;
    public ParticleEngine particleEngine;
    public PlayerController playerController;
    public RenderGlobal renderGlobal;
    public ScaledResolution resolution;
    public Session session;
    public SkinVariantList skinVariantList;
    public SoundManager sndManager;
    public StatsCounter statsCounter;
    public TextureManager textureManager;
    public LocalPlayer thePlayer;
    public World theWorld;
    public WorldRenderer worldRenderer;
    public static Minecraft getMinecraft(Object a) { return null; }
    public void changeWorld(World a) { }
    public void displayScreen(Screen a) { }
    public void respawn(boolean a, int b) { }
}
