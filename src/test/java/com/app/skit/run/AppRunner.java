/*
 * Launches an app activity in Robolectric and drives it with a comma-separated list of steps taken
 * from system properties, keeping its own back stack of ActivityControllers. launch adds each
 * started activity to that stack according to its launch mode and lowers the others. settle
 * advances the main looper in 50 ms slices, launches the intents the app started in the meantime,
 * answers permission requests, and drops finished activities, resuming the new top. step and
 * report both see the screen through windows(): the top activity plus the windows above it. report
 * writes one PNG per call, numbered by shot.
 */
package com.app.skit.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.app.skit.TestServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Not a test (its name matches no surefire pattern): the sandbox side of RunActivity. Starts the
 * stand-in server before the Application, opens the launcher (or run.activity), runs the steps on
 * the top-most activity and, after each, prints the visible windows' view trees and writes a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
  /**
   * Activities in start order, top last; launch adds to it and settle removes finished ones.
   */
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  /**
   * Sequence number for the PNG names, printed with two digits from 00.
   */
  private int shot;
  /**
   * How many of the app's shown toasts report has already printed, so each toast is printed once.
   */
  private int toasts;
  /**
   * Requests already answered: getLastRequestedPermission keeps returning the same request, and
   * without this list every settle slice would answer it again.
   */
  private final List<ShadowActivity.PermissionsRequest> allowed = new ArrayList<>();

  @BeforeClass
  public static void startServer() {
    // TestServer.INSTANCE is the Kotlin object's singleton as seen from Java.
    System.out.println("=== stand-in server " + TestServer.INSTANCE.start().baseUrl);
  }

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String qualifiers = System.getProperty("run.qualifiers", "");
    // Qualifiers must be set before the first activity is built; an empty run.qualifiers falls
    // back to a 360x760 dp xhdpi screen.
    RuntimeEnvironment.setQualifiers(qualifiers.isEmpty() ? "w360dp-h760dp-xhdpi" : qualifiers);
    String name = System.getProperty("run.activity", "");
    // With no run.activity, the manifest's launcher intent is used; otherwise Class.forName must
    // load the named class or the run ends.
    Intent intent = name.isEmpty()
        ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent(app, Class.forName(name));
    if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
    // run.extras holds KEY[:TYPE]=VALUE pairs, e.g. "id:long=106,url={server}/a" puts the long 106
    // under id and the server's base URL plus /a as a string under url. Values cannot contain
    // commas, but they may contain "=", since the split stops at the first one.
    for (String kv : System.getProperty("run.extras", "").split(",")) {
      if (kv.isBlank()) continue;
      String[] p = kv.split("=", 2);
      String key = p[0], type = "string", value = p.length > 1 ? p[1] : "";
      value = value.replace("{server}", TestServer.INSTANCE.getServer().baseUrl);
      int c = key.indexOf(':');
      // Only a colon after the first character separates a type, so ":x=1" keeps ":x" as a string
      // key.
      if (c > 0) { type = key.substring(c + 1); key = key.substring(0, c); }
      // Unknown types fall through to a string, and a bad number throws NumberFormatException
      // before anything launches.
      switch (type) {
        case "int": intent.putExtra(key, Integer.parseInt(value)); break;
        case "long": intent.putExtra(key, Long.parseLong(value)); break;
        case "bool": intent.putExtra(key, Boolean.parseBoolean(value)); break;
        default: intent.putExtra(key, value);
      }
    }
    // Looper time given after the launch and after each step, except a wait step.
    long idleMs = Long.parseLong(System.getProperty("run.idleMs", "1500"));
    launch(intent);
    settle(idleMs);
    report("start");
    // Steps are split on commas too, so no typed or clicked text can contain one; blank entries
    // from stray commas are skipped.
    for (String step : System.getProperty("run.steps", "").split(",")) {
      if (step.isBlank()) continue;
      step = step.trim();
      System.out.println(">>> " + step);
      try {
        step(step);
      } catch (IllegalArgumentException e) {
        System.out.println("!!! " + e.getMessage());
      }
      // wait:5000 settles 5000 ms instead of idleMs: the loop runs 101 slices, so 5050 ms of
      // looper time.
      settle(step.startsWith("wait:") ? Long.parseLong(step.substring(5)) : idleMs);
      report(step);
      // Once the stack is empty, no later step has a window to act on.
      if (stack.isEmpty()) break;
    }
  }

  /** Runs one step on the top-most window; a view it names that isn't there is reported, not fatal. */
  private void step(String step) {
    if (step.equals("back")) {
      back();
    } else if (step.equals("home")) {  // Home, then back to the app: the top activity stopped, then started and resumed
      ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
      // Lowering to CREATED pauses and then stops; idling before restart lets work posted by those
      // callbacks run first.
      lower(c, Lifecycle.State.CREATED);
      shadowOf(Looper.getMainLooper()).idle();
      c.restart().resume();
    } else if (step.equals("server:restart")) {
      System.out.println("=== stand-in server restarted " + TestServer.INSTANCE.restart().baseUrl);
    } else if (step.startsWith("wait:")) {
      // the time passes below
    } else if (step.startsWith("swipe:")) {  // a swipe up on a ViewPager2: its next page, unless input is locked
      // A view that is not a ViewPager2 fails this cast with ClassCastException, which run does
      // not catch.
      androidx.viewpager2.widget.ViewPager2 p = (androidx.viewpager2.widget.ViewPager2) find(step.substring(6), null);
      System.out.println("swipe " + describe(p) + (p.isUserInputEnabled() ? " to page " + (p.getCurrentItem() + 1) : " locked"));
      if (p.isUserInputEnabled()) p.setCurrentItem(p.getCurrentItem() + 1);
    } else if (step.startsWith("click:text=")) {
      // The text must equal a TextView's whole text, as contentEquals compares; a substring does
      // not match.
      click(find(null, step.substring(11)));
    } else if (step.startsWith("click:") && step.contains("/")) {  // click:PARENT/ID, for an id that repeats
      String[] p = step.substring(6).split("/", 2);
      // The parent is found by id across all windows, then the child only beneath it, so the first
      // child with that id inside that parent is clicked.
      View v = find(find(p[0], null), p[1], null);
      if (v == null) throw new IllegalArgumentException("no visible view #" + p[1] + " in #" + p[0]);
      click(v);
    } else if (step.startsWith("click:")) {
      click(find(step.substring(6), null));
    } else if (step.startsWith("tap:")) {  // a touch down and up on the view's centre, for views that act on touch
      View v = find(step.substring(4), null);
      System.out.println("tap " + describe(v));
      // Coordinates are relative to the view; tap adds the view's position in its window.
      tap(v, v.getWidth() / 2f, v.getHeight() / 2f);
    } else if (step.startsWith("span:")) {  // a tap on the link (ClickableSpan) over this text in a TextView
      List<View> windows = windows();
      // Windows are tried from the top, so a link in a dialog wins over one under it.
      for (int i = windows.size() - 1; i >= 0; i--) if (tapSpan(windows.get(i), step.substring(5))) return;
      throw new IllegalArgumentException("no visible link \"" + step.substring(5) + "\"");
    } else if (step.startsWith("type:")) {
      String[] p = step.substring(5).split("=", 2);
      View v = find(p[0], null);
      if (!(v instanceof TextView)) throw new IllegalArgumentException(p[0] + " takes no text");
      // The field takes focus first, as a user would give it before typing.
      v.requestFocus();
      String text = p.length > 1 ? p[1] : "";
      // e.g. {sms:13800138000} fetches the last code sent to 13800138000; substring(5, length - 1)
      // strips the five characters "{sms:" and the closing "}".
      if (text.matches("\\{sms:\\d+}")) {  // the last code the server sent to that mobile
        text = TestServer.INSTANCE.getServer().smsCode(text.substring(5, text.length() - 1));
      }
      ((TextView) v).setText(text);
    } else {
      throw new IllegalArgumentException("unknown step " + step);
    }
  }

  /**
   * The top controller's activity, or null; a finishing one stays here until the next settle slice
   * removes it.
   */
  private Activity top() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
  }

  /** Starts an activity of the app the way the system would, on top of the others. */
  private void launch(Intent intent) throws Exception {
    ComponentName cn = intent.getComponent();
    // A null component means an implicit intent; it is printed and nothing starts.
    if (cn == null) {
      System.out.println("--- intent to another app: " + intent);
      return;
    }
    Class<?> cls = Class.forName(cn.getClassName());
    // getActivityInfo throws for an activity missing from the manifest, which ends the run.
    int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(cn, 0).launchMode;
    // singleTop reuses the activity only when it is on top and of the same class; a lower instance
    // doesn't count.
    if (mode == ActivityInfo.LAUNCH_SINGLE_TOP && top() != null && top().getClass() == cls) {
      System.out.println("--- new intent to " + cn.getClassName());
      stack.get(stack.size() - 1).newIntent(intent);  // singleTop: the one on top takes the intent
      return;
    }
    // The search runs from the top down, so the highest live instance is reused; the loop runs
    // only in singleTask mode.
    for (int i = stack.size() - 1; i >= 0 && mode == ActivityInfo.LAUNCH_SINGLE_TASK; i--) {
      // singleTask: the one there (unless finishing) comes up, above it finish
      if (stack.get(i).get().getClass() != cls || stack.get(i).get().isFinishing()) continue;
      // Activities above are only asked to finish; settle destroys them and drops them from the
      // stack on its next pass.
      for (ActivityController<? extends Activity> o : stack.subList(i + 1, stack.size())) o.get().finish();
      System.out.println("--- new intent to " + cn.getClassName());
      stack.get(i).newIntent(intent);
      return;
    }
    System.out.println("--- start " + cn.getClassName() + " " + (intent.getExtras() == null ? "" : intent.getExtras()));
    // FLAG_ACTIVITY_CLEAR_TASK finishes every listed activity; they stay listed until settle
    // removes them.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
      for (ActivityController<? extends Activity> c : stack) c.get().finish();
    }
    // Following Android's order, the others pause before the new activity is created and stop only
    // after setup has resumed it.
    for (ActivityController<? extends Activity> o : stack) lower(o, Lifecycle.State.STARTED);
    @SuppressWarnings("unchecked")
    ActivityController<? extends Activity> c =
        Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup();
    stack.add(c);
    for (ActivityController<? extends Activity> o : stack) if (o != c) lower(o, Lifecycle.State.CREATED);
  }

  /** Lets main-looper time pass in steps, while background work (the server calls) runs for real. */
  private void settle(long ms) throws Exception {
    // The bound is inclusive, so the default 1500 ms runs 31 slices, 1550 ms of looper time; each
    // slice sleeps 10 ms of real time so background calls can answer.
    for (long t = 0; t <= ms; t += 50) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(10);
      Intent next;
      // Started intents are drained every slice, so an activity started by another is up before
      // the next slice.
      while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
        launch(next);
      }
      // Only the top activity's permission request is answered.
      if (!stack.isEmpty()) allow(top());
      boolean removedTop = false;
      // Removal walks from the top down, so the indexes still to visit stay valid.
      for (int i = stack.size() - 1; i >= 0; i--) {
        ActivityController<? extends Activity> c = stack.get(i);
        if (c.get().isFinishing() || c.get().isDestroyed()) {
          removedTop |= i == stack.size() - 1;
          stack.remove(i);
          // A finishing activity is lowered from whatever state it had reached, e.g. a resumed one
          // is paused, stopped and destroyed here.
          lower(c, Lifecycle.State.DESTROYED);
          System.out.println("--- finished " + c.get().getClass().getName());
        }
      }
      // Only a removed top brings back the one below: restart if it was stopped, then resume it if
      // it was stopped or paused.
      if (removedTop && !stack.isEmpty()) {
        ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
        Lifecycle.State s = state(c);
        if (s == Lifecycle.State.CREATED) c.restart();
        if (s == Lifecycle.State.CREATED || s == Lifecycle.State.STARTED) c.resume();
      }
    }
  }

  private static Lifecycle.State state(ActivityController<? extends Activity> c) {
    // Every launched activity must be a LifecycleOwner, or this cast throws.
    return ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
  }

  /** Takes the activity down to the given state (STARTED: paused, CREATED: stopped, DESTROYED). */
  private static void lower(ActivityController<? extends Activity> c, Lifecycle.State to) {
    // The state is read again before each step, so one call walks RESUMED down to DESTROYED in
    // order; a target at or above the current state changes nothing, and RESUMED to CREATED means
    // pause then stop.
    if (state(c) == Lifecycle.State.RESUMED && to.compareTo(Lifecycle.State.RESUMED) < 0) c.pause();
    if (state(c) == Lifecycle.State.STARTED && to.compareTo(Lifecycle.State.STARTED) < 0) c.stop();
    if (state(c) == Lifecycle.State.CREATED && to == Lifecycle.State.DESTROYED) c.destroy();
  }

  private void back() {
    List<View> windows = windows();
    View w = windows.isEmpty() ? null : windows.get(windows.size() - 1);
    // A window above the activity, such as a dialog or pop-up, gets the back key as a down and up
    // event; otherwise the activity's onBackPressed runs.
    if (w != null && top() != null && w != top().getWindow().getDecorView()) {
      w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    } else if (top() != null) {
      top().onBackPressed();
    }
  }

  /** Answers the activity's last permission request as a user tapping Allow on each. */
  private void allow(Activity a) {
    ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
    // contains compares with equals, so the request already answered is skipped on later slices.
    if (r == null || allowed.contains(r)) return;
    allowed.add(r);
    System.out.println("--- permissions allowed " + Arrays.toString(r.requestedPermissions));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
    // new int[n] is all zeros, which is PERMISSION_GRANTED, so every requested permission is
    // reported granted.
    a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
  }

  /** A touch down and up at (x, y) of the view, sent to its window as a finger would. */
  private static void tap(View v, float x, float y) {
    int[] at = new int[2];
    // The window position turns view coordinates into the root's; both events use time t, so the
    // press has no length.
    v.getLocationInWindow(at);
    long t = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent e = MotionEvent.obtain(t, t, action, at[0] + x, at[1] + y, 0);
      // The event goes to the root view, so touch dispatch reaches the view as a finger's would,
      // including parents that intercept.
      v.getRootView().dispatchTouchEvent(e);
      e.recycle();
    }
  }

  /** Taps the first ClickableSpan that covers this text, in a visible TextView under v. */
  private static boolean tapSpan(View v, String text) {
    // A subtree that isn't on screen is skipped whole.
    if (!onScreen(v)) return false;
    if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned && ((TextView) v).getLayout() != null) {
      TextView tv = (TextView) v;
      Spanned s = (Spanned) tv.getText();
      for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
        int start = s.getSpanStart(span), end = s.getSpanEnd(span);
        // The link's own text must contain the step text; text outside the link doesn't count.
        if (!s.subSequence(start, end).toString().contains(text)) continue;
        android.text.Layout l = tv.getLayout();
        int line = l.getLineForOffset(start);
        // x is the middle of the link's first line: from its start to its end if both are on one
        // line, else to that line's right edge; e.g. a link from 40 to 120 gives 80.
        float x = (l.getPrimaryHorizontal(start) + (l.getLineForOffset(end) == line ? l.getPrimaryHorizontal(end) : l.getLineRight(line))) / 2;
        System.out.println("tap link \"" + s.subSequence(start, end) + "\" in " + describe(tv));
        // Layout coordinates exclude padding and scroll, so both are applied to reach view
        // coordinates.
        tap(tv, tv.getTotalPaddingLeft() + x - tv.getScrollX(),
            tv.getTotalPaddingTop() + (l.getLineTop(line) + l.getLineBottom(line)) / 2f - tv.getScrollY());
        return true;
      }
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapSpan(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }

  private static void click(View v) {
    View target = v;
    // Walks up to the nearest clickable ancestor, or one with a listener, so a plain label inside
    // a clickable row clicks the row; if there is none, the view itself is clicked.
    while (target != null && !target.isClickable() && !target.hasOnClickListeners()) {
      ViewParent p = target.getParent();
      target = p instanceof View ? (View) p : null;
    }
    if (target == null) target = v;
    // The printed performClick result is true only when a click listener ran.
    System.out.println("click " + describe(target) + " -> " + target.performClick());
  }

  /** The visible view with this id name (or showing this text), searched from the top window down. */
  private View find(String id, String text) {
    List<View> windows = windows();
    // Top window first, and inside a window depth first in child order, so the first visible match
    // in a dialog beats one in the activity.
    for (int i = windows.size() - 1; i >= 0; i--) {
      View v = find(windows.get(i), id, text);
      if (v != null) return v;
    }
    throw new IllegalArgumentException("no visible view " + (id != null ? "#" + id : "\"" + text + "\""));
  }

  private static View find(View v, String id, String text) {
    // An off-screen view hides its whole subtree, and the id is checked before the text.
    if (!onScreen(v)) return null;
    if (id != null && id.equals(idName(v))) return v;
    if (text != null && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View f = find(g.getChildAt(i), id, text);
        if (f != null) return f;
      }
    }
    return null;
  }

  /**
   * The top activity's window and, in the order they were added, the app's other windows that show
   * above it (dialogs and pop-ups of that activity, even those shown while it was created, and
   * windows of no activity), bottom first. Other activities' windows and a finished one's are hidden.
   */
  private List<View> windows() {
    List<View> out = new ArrayList<>();
    if (top() == null) return out;
    View decor = top().getWindow().getDecorView();
    // WindowManagerGlobal's mViews is read by reflection; it holds every root view added to the
    // window manager in this process.
    List<View> all = ReflectionHelpers.getField(
        ReflectionHelpers.callStaticMethod(
            android.view.WindowManagerGlobal.class, "getInstance"), "mViews");
    out.add(decor);
    for (View w : all) {
      Activity a = owner(w);
      // A window counts if it is shown, laid out with nonzero width, not an activity's base
      // window, and owned by no activity or by the live top activity.
      if (w != decor && w.isShown() && w.getWidth() > 0
          && ((WindowManager.LayoutParams) w.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
          && (a == null || (a == top() && !a.isFinishing()))) out.add(w);
    }
    return out;
  }

  /** The activity whose context a window (a dialog, a pop-up) was made with, or null. */
  private static Activity owner(View w) {
    android.content.Context c = w.getContext();
    while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
    return c instanceof Activity ? (Activity) c : null;
  }

  private void report(String step) throws Exception {
    List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    // toasts keeps its place across calls, so only toasts shown since the last report are printed.
    for (; toasts < shown.size(); toasts++) System.out.println("toast: " + toastText(shown.get(toasts)));
    if (top() == null) {
      System.out.println("=== no activity left");
      return;
    }
    List<View> windows = windows();
    // windows() puts the top activity's decor first, so index 0 is the root whenever top() isn't
    // null.
    View root = windows.get(0);
    System.out.println("=== " + top().getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    // Math.max keeps createBitmap from throwing when the root has not been laid out yet and has
    // zero size.
    Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    for (View w : windows) {
      if (w != root) {
        System.out.println("=== window above it (" + w.getWidth() + "x" + w.getHeight() + ")");
        // Each window above first dims everything drawn so far with black at alpha 96 of 255.
        canvas.drawColor(Color.argb(96, 0, 0, 0));
      }
      dump(w, 0);
      int save = canvas.save();
      // Windows above are centred on the root, as a dialog usually is; their real position isn't
      // used.
      if (w != root) canvas.translate((root.getWidth() - w.getWidth()) / 2f, (root.getHeight() - w.getHeight()) / 2f);
      w.draw(canvas);
      canvas.restoreToCount(save);
    }
    File dir = new File(System.getProperty("run.out", "target/run"));
    dir.mkdirs();
    // e.g. shot 3 for step "click:text=OK" writes 03-click_text_OK.png; each run of characters
    // other than letters, digits, _, . and - becomes one underscore.
    File out = new File(dir, String.format("%02d-%s.png", shot++, step.replaceAll("[^\\p{L}\\p{N}_.-]+", "_")));
    try (OutputStream os = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("=== screenshot " + out.getAbsolutePath());
  }

  private static String toastText(Toast t) {
    // The shadow's text field holds text set on the toast; a toast with a custom view has none, so
    // its TextViews' texts are joined.
    CharSequence s = ReflectionHelpers.getField(shadowOf(t), "text");
    if (s == null && t.getView() != null) {
      List<String> texts = new ArrayList<>();
      collectText(t.getView(), texts);
      s = String.join(" ", texts);
    }
    return String.valueOf(s);
  }

  private static void collectText(View v, List<String> out) {
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectText(((ViewGroup) v).getChildAt(i), out);
    }
  }

  private static String idName(View v) {
    int id = v.getId();
    // Ids whose top byte is 0 are not resource ids and have no entry name; an app id such as
    // 0x7f0a0012 has top byte 0x7f and is looked up.
    if (id == View.NO_ID || (id >>> 24) == 0) return null;  // none, or View.generateViewId()
    try {
      return v.getResources().getResourceEntryName(id);
    } catch (RuntimeException e) {
      return null;
    }
  }

  private static String describe(View v) {
    StringBuilder sb = new StringBuilder(v.getClass().getName());
    String id = idName(v);
    if (id != null) sb.append(" #").append(id);
    if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
    int[] at = new int[2];
    v.getLocationInWindow(at);
    // Gives, e.g., android.widget.Button #ok "OK" [40,300 200x96]: class, id name, text, position
    // in window and size.
    return sb.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
        .append(v.getWidth()).append('x').append(v.getHeight()).append(']').toString();
  }

  /** Shown and at least partly inside its window (a pager's other pages are not). */
  private static boolean onScreen(View v) {
    // getGlobalVisibleRect returns false when no part of the view falls inside the visible area.
    return v.isShown() && v.getGlobalVisibleRect(new Rect());
  }

  private static void dump(View v, int depth) {
    // Off-screen subtrees are left out, matching what find and tapSpan can reach; each level is
    // indented two spaces.
    if (!onScreen(v)) return;
    System.out.println("  ".repeat(depth) + describe(v));
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
  }
}
