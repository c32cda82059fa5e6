package com.app.skit.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric outside of any test suite (bash tools/start.sh).
 *
 * <pre>
 * java ... com.app.skit.run.RunActivity [activity=com.app.skit.modules.main.web.WebViewActivity]
 *     [extras=url={server}privacy-policy.html,k:int=1,k:bool=true,k:long=2]
 *     [steps=click:id,click:text=Some text,tap:id,span:Link text,type:id=hello,type:id={sms:13800138000},back,home,wait:2000,server:restart]
 *     [out=target/run] [qualifiers=w360dp-h640dp-xhdpi] [idleMs=1500]
 * </pre>
 * Every key may also be given as -Drun.KEY=VALUE. Without activity= the launcher starts.
 * -Drun.server="skit.adType=2 skit.welfare=false" sets the stand-in server's settings.
 */
public final class RunActivity {
  private static volatile boolean done;

  public static void main(String[] args) {
    for (String a : args) {
      int i = a.indexOf('=');
      if (i <= 0) {
        System.err.println("argument must be key=value: " + a);
        System.exit(2);
      }
      System.setProperty("run." + a.substring(0, i), a.substring(i + 1));
    }
    // The stand-in server's settings, read when it starts (skit.adType=2 skit.welfare=false ...).
    for (String kv : System.getProperty("run.server", "").trim().split("\\s+")) {
      int i = kv.indexOf('=');
      if (i > 0) System.setProperty(kv.substring(0, i), kv.substring(i + 1));
    }
    // The app's HTTP log (java.util.logging, a dozen lines a request) would hide the view trees.
    java.util.logging.Logger.getLogger("").setLevel(java.util.logging.Level.WARNING);
    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
      if (!done) System.out.println("=== the app ended the process");
    }));
    Result r = new JUnitCore().run(Request.aClass(AppRunner.class));
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTrace());
    }
    done = true;
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
