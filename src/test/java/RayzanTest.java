/*
 * Runs Rayzan end to end: each test launches it in MicroEmulator's Headless host on its own
 * thread, waits for the MIDlet and its first screen, then injects key events through the display
 * access and checks which Displayable is current and how far screens have scrolled. After each key
 * the helpers wait on callSerially markers, so assertions see the state after the event was
 * handled. Timing tests depend on real time around the 17 s splash wait, and the exit test
 * relaunches the MIDlet through start.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Starts the MIDlet Rayzan in MicroEmulator's Headless host and sends it the keys the phone sends.
 */
public class RayzanTest {
	static final int UP = -1, DOWN = -2, FIRE = -5, EXIT = -6, BACK = -7;

	Rayzan r;
	Thread host;

	// The host runs startApp, which leaves the 17 s splash wait to a thread of its own.
	@Before
	public void start() throws Exception {
		System.setProperty("java.awt.headless", "true");
		// Kept so that after a relaunch the wait below does not accept the previous Rayzan, which
		// may still be registered.
		final Object before = MIDletBridge.getCurrentMIDlet();
		host = new Thread(() -> Headless.main(new String[] { "--appclassloader", "system", "Rayzan" }));
		// A daemon thread cannot keep the JVM alive once the tests end.
		host.setDaemon(true);
		host.start();
		waitFor(() -> MIDletBridge.getCurrentMIDlet() != before && MIDletBridge.getCurrentMIDlet() instanceof Rayzan);
		r = (Rayzan) MIDletBridge.getCurrentMIDlet();
		waitFor(() -> r.display != null && current() != null);
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls at most 200 times at 50 ms, about 10 s, then asserts, so a timeout fails the test
		// instead of hanging it.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(done.getAsBoolean());
	}

	DisplayAccess access() {
		return MIDletBridge.getMIDletAccess(r).getDisplayAccess();
	}

	// Waits until the host has handled every event queued so far, a screen change among them.
	void settle() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// The runnable is queued behind the events already pending, so the latch opens only once
		// they have run.
		r.display.callSerially(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
	}

	void send(int keyCode, int times, boolean held) throws InterruptedException {
		for (int i = 0; i < times; i++) {
			if (held) {
				access().keyRepeated(keyCode);
			} else {
				access().keyPressed(keyCode);
			}
			settle();
			// A second marker also waits for work queued while the key itself was handled, such as
			// a screen set during it.
			settle();
		}
	}

	void press(int... keyCodes) throws InterruptedException {
		for (int keyCode : keyCodes) {
			send(keyCode, 1, false);
		}
	}

	Displayable current() {
		return r.display.getCurrent();
	}

	static int y(Displayable s) {
		if (s instanceof About) return ((About) s).y;
		if (s instanceof Products) return ((Products) s).y;
		if (s instanceof Contact) return ((Contact) s).y;
		// Any other screen is taken to be a Tandishe; a different type throws ClassCastException.
		return ((Tandishe) s).y;
	}

	// Up stops at 50 and down at the limit, pressed or held.
	void assertScrolls(int limit) throws InterruptedException {
		Displayable s = current();
		// At 10 per key, limit -510 gives (50 + 510) / 10 + 2 = 58 keys: enough to reach the limit
		// plus two more that must not move past it.
		int steps = (50 - limit) / 10 + 2;
		// The up key at the top must leave y at 50, which also fixes the starting point for the
		// step count.
		press(UP);
		assertEquals(50, y(s));
		send(DOWN, steps, false);
		assertEquals(limit, y(s));
		send(UP, steps, true);
		assertEquals(50, y(s));
		send(DOWN, steps, true);
		assertEquals(limit, y(s));
	}

	@Test
	public void startShowsSplashWithTuneThenMenuAfter17Seconds() throws Exception {
		assertSame(r.splash, current());
		assertEquals(Player.STARTED, r.splash.player.getState());
		// Headless.main returns once startApp is done, because the splash wait runs on a separate
		// thread.
		host.join(5000);
		assertFalse(host.isAlive());
		// Checking at about 10 s and again at about 19 s brackets the 17 s wait.
		Thread.sleep(10000);
		assertSame(r.splash, current());
		Thread.sleep(9000);
		settle();
		assertSame(r.menu, current());
		// A stopped Player goes back to PREFETCHED, so this shows the tune was stopped, not
		// closed.
		assertEquals(Player.PREFETCHED, r.splash.player.getState());
	}

	@Test
	public void anyKeyLeavesSplashAtOnceAndStopsTune() throws Exception {
		press(DOWN);
		assertSame(r.menu, current());
		assertEquals(Player.PREFETCHED, r.splash.player.getState());
		assertEquals(0, r.menu.selected);
		// The splash wait, once over, leaves the screen the key led to.
		press(FIRE);
		Thread.sleep(17000);
		settle();
		assertTrue(current() instanceof About);
	}

	@Test
	public void menuWrapsAtBothEndsAndBackShowsSplash() throws Exception {
		// From item 0, up wraps to 3 and down then wraps back to 0, so the menu has four items.
		press(FIRE, UP);
		assertEquals(3, r.menu.selected);
		press(DOWN);
		assertEquals(0, r.menu.selected);
		press(BACK);
		assertSame(r.splash, current());
		press(FIRE);
		assertSame(r.menu, current());
	}

	@Test
	public void aboutScrollsAndBackShowsMenu() throws Exception {
		press(FIRE, FIRE);
		assertTrue(current() instanceof About);
		assertScrolls(-510);
		press(BACK);
		assertSame(r.menu, current());
	}

	@Test
	public void productsScrollsAndBackShowsMenu() throws Exception {
		press(FIRE, DOWN, DOWN, FIRE);
		assertTrue(current() instanceof Products);
		assertScrolls(-550);
		press(BACK);
		assertSame(r.menu, current());
	}

	@Test
	public void contactScrollsCallsAndBackShowsMenu() throws Exception {
		final List<String> shown = new Vector<String>();
		// Collects every text MicroEmulator posts through Message; the call request's tel: URL is
		// expected among them.
		Message.addListener((level, title, text, e) -> shown.add(text));
		press(FIRE, UP, FIRE);
		assertTrue(current() instanceof Contact);
		assertScrolls(-230);
		press(FIRE);
		waitFor(() -> shown.toString().contains("tel:02100000000"));
		assertTrue(current() instanceof Contact);
		press(BACK);
		assertSame(r.menu, current());
	}

	@Test
	public void hallListWrapsOpensEachHallAndBackShowsMenu() throws Exception {
		Class<?>[] halls = { Trasool.class, Tferdowsi.class, Tsabz.class, Tniayesh.class, Tandishe.class,
				Tsokhan.class, Thirsa.class };
		press(FIRE, DOWN, FIRE);
		Talar list = (Talar) current();
		assertNotSame(r.talar, list);
		press(UP);
		// Up from 0 wraps to 6, matching the seven halls below.
		assertEquals(6, list.selected);
		press(DOWN);
		assertEquals(0, list.selected);
		for (int i = 0; i < halls.length; i++) {
			press(FIRE);
			assertEquals(halls[i], current().getClass());
			// The hall's back key shows the list Rayzan holds, which keeps its own selection.
			press(BACK);
			assertSame(r.talar, current());
			// Advances the held list to the next hall for the next pass.
			press(DOWN);
		}
		press(BACK);
		assertSame(r.menu, current());
	}

	@Test
	public void hallTextScrollsAndBackShowsHeldList() throws Exception {
		// Three ups from 0 go 6, 5, 4, which is the Tandishe entry itself.
		press(FIRE, DOWN, FIRE, UP, UP, UP, FIRE);
		assertTrue(current() instanceof Tandishe);
		assertScrolls(-130);
		press(BACK);
		assertSame(r.talar, current());
	}

	@Test
	public void leftSoftKeyExitsFromEveryScreen() throws Exception {
		// Each row is the keys after the FIRE that leaves the splash, paired by index with the
		// screen it must reach.
		int[][] ways = { {}, { FIRE }, { DOWN, FIRE }, { DOWN, DOWN, FIRE }, { UP, FIRE }, { DOWN, FIRE, FIRE } };
		Class<?>[] screens = { Menu.class, About.class, Talar.class, Products.class, Contact.class, Trasool.class };
		for (int i = 0; i < ways.length; i++) {
			if (i > 0) {
				// The previous pass exited the MIDlet, so it is launched again.
				start();
			}
			press(FIRE);
			press(ways[i]);
			assertEquals(screens[i], current().getClass());
			final Rayzan exiting = r;
			// Sent directly instead of through send, since settle would need the exiting MIDlet's
			// display.
			access().keyPressed(EXIT);
			waitFor(() -> MIDletBridge.getCurrentMIDlet() != exiting);
		}
	}
}
