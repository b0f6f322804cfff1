/*
 * Runs the app's screens under Robolectric and checks how control passes between them. The splash
 * that the launcher starts must hand over to First only after 4 s, and must hold that handover
 * while it is stopped. First's buttons must start their screens and finish First, and its exit
 * menu item must start the home screen. setUp builds a fresh, fully set-up First before each test.
 * A started intent is only recorded by the shadow, not run, so open() builds the target screen
 * itself. texts() flattens a screen's text so a test can look for a phrase anywhere on it.
 */
package com.belvira.azkarduasru;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private First first;

	@Before
	public void setUp() {
		// setup() runs the whole start-up lifecycle through resume, so First's views exist and its
		// clicks work before a test starts.
		first = Robolectric.buildActivity(First.class).setup().get();
	}

	/** Starts the app as Android does (the manifest's launcher), lets 4 s pass and prints what shows. */
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The clock is read before the splash is built, so the wait below is measured from before
		// its creation, not from after setup().
		long start = SystemClock.uptimeMillis();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// Idles up to 1 ms short of 4 s after start. For example, with start 100 and uptime 150
		// here, it idles 3949 ms and reaches 4099.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(start + 3999 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(splash).getNextStartedActivity());
		// One more second crosses the 4 s mark, so by now the splash must have started First.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(First.class.getName(), next.getComponent().getClassName());
		// The splash finishes itself, so it does not stay behind First.
		assertTrue(splash.isFinishing());
		// Only prints First's texts to the test output; nothing is asserted about them.
		System.out.println(texts(Robolectric.buildActivity(First.class, next).setup().get()));
	}

	/** Leaving during the splash holds First back; coming back gives the splash its 4 s again. */
	@Test
	public void leavingTheSplashHoldsFirstUntilItComesBack() {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		controller.pause().stop();
		// The 5 s idle is longer than the 4 s delay, so the pending start must not fire while the
		// splash is stopped.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		controller.restart().resume();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(First.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sabahOpensMorningAdhkar() {
		assertTrue(texts(open(R.id.sabah, AzkarActivity.class)).contains("Асбахна ва асбаха"));
	}

	@Test
	public void masaaOpensEveningAdhkar() {
		assertTrue(texts(open(R.id.masaa, MasaaActivity.class)).contains("Амсайна ва амса"));
	}

	@Test
	public void aboutOpensAbout() {
		assertTrue(texts(open(R.id.about, About.class)).contains("с транскрипцией и переводом"));
	}

	@Test
	public void shareOffersTheTextInAChooser() {
		// Sharing, unlike exit, must also finish First.
		first.findViewById(R.id.button).performClick();
		Intent chooser = shadowOf(first).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent as its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Азкар (поминание Аллаха)"));
		assertTrue(first.isFinishing());
	}

	@Test
	public void exitBringsUpHomeAndFirstStays() {
		Menu menu = new RoboMenu(first);
		// onCreateOptionsMenu must return true and fill the menu, or findItem below gives null.
		assertTrue(first.onCreateOptionsMenu(menu));
		assertTrue(first.onOptionsItemSelected(menu.findItem(R.id.action_exit)));
		Intent home = shadowOf(first).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// Exit only brings up home and leaves First running, unlike the other buttons.
		assertFalse(first.isFinishing());
	}

	/** Taps a button of First and opens the screen that it starts, as Android would. */
	private Activity open(int button, Class<? extends Activity> screen) {
		first.findViewById(button).performClick();
		Intent intent = shadowOf(first).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertTrue(first.isFinishing());
		// Building the screen with the recorded intent hands it the same extras that First sent.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static String texts(Activity activity) {
		// android.R.id.content is the root of the layout the activity set, so only its own views
		// are walked.
		return texts(activity.findViewById(android.R.id.content));
	}

	/** The texts that a view and its children show, a line each. */
	private static String texts(View view) {
		// Buttons are TextViews too, so their labels count; a TextView's children are not walked.
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "\n";
		}
		StringBuilder texts = new StringBuilder();
		// The instanceof test in the loop condition makes any view that is neither text nor group
		// give an empty string.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts.toString();
	}
}
