// Stand-in of the game engine: Minecraft, the host that creates and joins the client's parts.
package net.minecraft.client;

import net.minecraft.client.entity.particle.ParticleEngine;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.gui.IngameHud;
import net.minecraft.client.gui.MainMenuBackground;
import net.minecraft.client.gui.Screen;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.player.controller.PlayerController;
import net.minecraft.client.render.FlagRenderer;
import net.minecraft.client.render.Font;
import net.minecraft.client.render.RenderGlobal;
import net.minecraft.client.render.ScaledResolution;
import net.minecraft.client.render.TextureManager;
import net.minecraft.client.render.WorldRenderer;
import net.minecraft.client.render.skin.SkinVariantList;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.client.sound.SoundManager;
import net.minecraft.core.achievement.stat.StatsCounter;
import net.minecraft.core.world.World;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

import java.util.UUID;

public class Minecraft {
    private static Minecraft instance;
    private static long window;
    public Screen currentScreen;
    public Font font;
    public GameSettings gameSettings = new GameSettings(this);
    public IngameHud ingameHud = new IngameHud(this);
    public boolean isGamePaused;
    public MainMenuBackground mainMenuBackground = new MainMenuBackground();
    public ParticleEngine particleEngine = new ParticleEngine();
    public PlayerController playerController;
    public RenderGlobal renderGlobal = new RenderGlobal(this);
    /**
     * The resolution is fixed at 854 by 480 in this stub, while the game works it out from the
     * window size and the GUI scale setting.
     */
    public ScaledResolution resolution = new ScaledResolution(854, 480);
    public Session session = new Session("Player", "-", UUID.randomUUID());
    public SkinVariantList skinVariantList = new SkinVariantList();
    public SoundManager sndManager = new SoundManager(this);
    public StatsCounter statsCounter = new StatsCounter();
    public TexturePackList texturePackList = new TexturePackList();
    public TextureManager textureManager = new TextureManager(this, texturePackList, gameSettings);
    public FlagRenderer flagRenderer = new FlagRenderer(textureManager);
    public LocalPlayer thePlayer;
    public World theWorld;
    public WorldRenderer worldRenderer = new WorldRenderer();

    public static Minecraft getMinecraft(Object caller) {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    /** Opens a hidden 1x1 GLFW window once and makes its GL context current on this thread. */
    public static void createGLContext() {
        if (window != 0) return;
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start");
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        window = GLFW.glfwCreateWindow(1, 1, "client", 0, 0);
        if (window == 0) throw new IllegalStateException("No GL window");
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
    }

    public void changeWorld(World world) {
        theWorld = world;
        if (world == null) {
            thePlayer = null;
            return;
        }
        // The current player moves into the new world; one is made only when there is none.
        if (thePlayer == null) {
            thePlayer = (LocalPlayer) playerController.createPlayer(world);
            playerController.initPlayer(thePlayer);
        }
        playerController.initWorld(world);
        world.entityJoinedWorld(thePlayer);
    }

    /**
     * This stub only stores the screen, while the game's Minecraft also closes the previous screen
     * and sets up the new one for the current window size before showing it.
     */
    public void displayScreen(Screen screen) {
        currentScreen = screen;
    }

    public void respawn(boolean keepPosition, int dimension) {
        if (theWorld == null) return;
        LocalPlayer old = thePlayer;
        theWorld.removeEntity(old);
        thePlayer = (LocalPlayer) playerController.createPlayer(theWorld);
        thePlayer.dimension = dimension;
        if (old != null) {
            thePlayer.id = old.id;
            if (keepPosition) thePlayer.setPos(old.x, old.y, old.z);
        }
        playerController.initPlayer(thePlayer);
        theWorld.entityJoinedWorld(thePlayer);
    }

    /** One game tick: the controller, the world (whose client side ticks its packet handler) and the flags and textures. */
    public void runTick() {
        if (playerController != null) playerController.tick();
        if (theWorld != null) theWorld.tick();
        flagRenderer.tick();
        textureManager.updateDynamicTextures(isGamePaused);
    }
}
