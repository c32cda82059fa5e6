// Android build preparation for a plain Maven build (no Android SDK, no Gradle).
// Run by exec-maven-plugin in generate-sources as:  java tools/AndroidPrep.java key=value ...
// (Java "single-file source program": no compile step, only the JDK is needed.)
//
// 1. AARs (copied by maven-dependency-plugin:copy-dependencies into aars= / testAars=):
//    classes.jar + libs/*.jar are unzipped into classes= (resp. testClasses=), so that
//    kotlinc, javac, surefire and exec:exec see them on the ordinary class path;
//    res/, AndroidManifest.xml, R.txt, assets/ go to work=/aar/<name>/ .
// 2. Library res/ is rewritten for aapt 1 (Debian's aapt 10.0.0): <macro> expanded,
//    <id name=x/> -> <item type="id">, <dimen>N%</dimen> -> <item type="dimen">,
//    format= dropped on android: attrs in declare-styleable, duplicate styleable attrs removed,
//    and every @+id/@id name declared once in a generated values file.
// 3. An "android" shim package (package id 0x01) holding the public framework resources that
//    API 30..35 added (ids taken from android.R in the android-all jar) is built with aapt -x and
//    passed as a second -I next to Debian's API-29 framework-res.apk (e.g. android:lStar,
//    @android:color/system_neutral1_600 used by material/core).
// 4. aapt package -> resources apk (what Robolectric's binary resource mode loads), app R.java,
//    R.txt; then one R.java per library package with exactly the symbols of that library's
//    R.txt, values taken from the final app table (like AGP's non-namespaced library R).
// 5. com/android/tools/test_config.properties for Robolectric (4.18.1 reads
//    android_merged_manifest, android_resource_apk, android_custom_package).
// 0. Sources: the .kt/.java files under srcRoots= (src/main/java and each stubs/<name>/) are
//    copied into srcOut=, leaving out every path listed in leftOut= (one repo-relative path a
//    line, # comments): the files that don't compile yet stay out of the build. The same is
//    done for testRoots= into testSrcOut=.
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static: opt holds the key=value arguments parsed in main and read by every step
 * through path(), so the other methods only work after main has filled it.
 */
public class AndroidPrep {
  static final Map<String, String> opt = new LinkedHashMap<>();
  static boolean verbose;

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      // Only the first '=' splits, so a value may contain '=' itself: aaptArgs=--x=1 gives key
      // aaptArgs and value --x=1. An argument with no key before '=' is ignored, and a repeated
      // key keeps its last value.
      if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
    }
    verbose = Boolean.parseBoolean(opt.getOrDefault("verbose", "false"));
    long t0 = System.currentTimeMillis();
    if (opt.containsKey("srcOut")) mirrorSources("srcRoots", "srcOut");
    if (opt.containsKey("testSrcOut")) mirrorSources("testRoots", "testSrcOut");
    // Every later step writes below this directory: AAR contents, the ids file, merged assets, the
    // shim, the resources apk, R.txt and the stamps.
    Path work = path("work");
    Files.createDirectories(work);

    // 1+2: AARs
    List<Lib> libs = extractAars(path("aars"), work.resolve("aar"), path("classes"), true);
    extractAars(path("testAars"), work.resolve("aar-test"), path("testClasses"), false);

    Path manifest = path("manifest");
    String appPackage = manifestPackage(manifest);
    // If res= names a path that is not a directory, that path comes back unchanged and the check
    // below keeps it out of resDirs.
    Path appRes = mirrorAppRes(path("res"), work.resolve("app/res"));
    Path appAssets = path("assets");

    // ids referenced anywhere (aapt 1 does not create an id for a forward @id/ reference)
    List<Path> resDirs = new ArrayList<>();
    if (Files.isDirectory(appRes)) resDirs.add(appRes);
    // hasRes is false for an empty res/ directory too, so such a library adds no -S argument.
    for (Lib l : libs) if (l.hasRes()) resDirs.add(l.res());
    Path idsRes = work.resolve("ids/res");
    // idsXml scans resDirs before idsRes is added, so the generated file never reads itself;
    // writeIfChanged keeps its modification time when the ids are the same, which keeps the
    // fingerprint below unchanged.
    writeIfChanged(idsRes.resolve("values/ids.xml"), idsXml(resDirs));
    resDirs.add(idsRes);

    // merged assets (libraries first, app last wins)
    Path assets = work.resolve("assets");
    // Rebuilt from scratch each run so files gone from an AAR or the app do not linger; copyTree
    // overwrites, so for one path the later copy wins: AARs in sorted file-name order, then the
    // app.
    deleteTree(assets);
    for (Lib l : libs) if (Files.isDirectory(l.dir().resolve("assets"))) copyTree(l.dir().resolve("assets"), assets);
    if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);

    // 3: framework shim
    Path framework = path("framework");
    Path shim = buildShim(work.resolve("shim"), framework, path("androidAll"));

    // 4: aapt
    Path apk = work.resolve("resources.ap_");
    Path genSrc = path("genSrc");
    // The shim is given as -I before the framework apk; the comment before the padding loop in
    // buildShim explains why that order is needed. -J writes the app R.java under genSrc in
    // package folders, and --output-text-symbols puts R.txt in work/, which writeLibraryRClasses
    // reads.
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f",
        "--auto-add-overlay", "--no-version-vectors", "-m", "-J", genSrc.toString(),
        "-M", manifest.toString(), "-I", shim.toString(), "-I", framework.toString(),
        "-F", apk.toString(), "--output-text-symbols", work.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    String extra = opt.getOrDefault("aaptArgs", "").trim();
    // Extra arguments are split on whitespace, so a single argument cannot contain a space.
    if (!extra.isEmpty()) cmd.addAll(Arrays.asList(extra.split("\\s+")));

    // The digest covers the whole command line, every file under each res directory, the manifest,
    // both framework apks and the merged assets, so a change to any of them or to aaptArgs reruns
    // aapt.
    String fp = fingerprint(cmd, resDirs, List.of(manifest, framework, shim), assets);
    Path fpFile = work.resolve("aapt.fingerprint");
    Path appR = genSrc.resolve(appPackage.replace('.', '/')).resolve("R.java");
    // The apk and the app R.java must also exist: if either was deleted, aapt runs again even when
    // the stored fingerprint matches.
    if (Files.exists(apk) && Files.exists(appR) && Files.exists(fpFile)
        && Files.readString(fpFile).equals(fp)) {
      log("resources up to date");
    } else {
      // genSrc is emptied first so that R classes of library packages that are no longer present
      // disappear; aapt and writeLibraryRClasses regenerate all of it.
      deleteTree(genSrc);
      Files.createDirectories(genSrc);
      run(cmd, true);
      writeLibraryRClasses(libs, appPackage, work.resolve("R.txt"), genSrc);
      // Written only after both steps return; if either throws, the old fingerprint stays and
      // R.java is gone, so the next run repeats the step.
      Files.writeString(fpFile, fp);
    }

    // 5: Robolectric build-system properties
    Path props = path("testConfig");
    // The file is read as java.util.Properties, where a backslash starts an escape; esc doubles
    // backslashes and escapes ':', so C:\w becomes C\:\\w.
    writeIfChanged(props,
        "android_merged_manifest=" + esc(manifest.toAbsolutePath()) + "\n"
            + "android_resource_apk=" + esc(apk.toAbsolutePath()) + "\n"
            + "android_custom_package=" + appPackage + "\n");
    System.out.println("[AndroidPrep] " + libs.size() + " AARs, package " + appPackage + ", "
        + (System.currentTimeMillis() - t0) + " ms");
  }

  // ---------------------------------------------------------------- sources
  static void mirrorSources(String rootsKey, String outKey) throws IOException {
    // base is the root that leftOut entries and roots are relative to.
    Path base = path("base"), out = path(outKey);
    Set<String> left = new HashSet<>();
    Path list = path("leftOut");
    if (Files.exists(list)) {
      for (String l : Files.readAllLines(list)) {
        l = l.strip();
        // Entries must match exactly, after strip, a path relative to base with forward slashes,
        // such as src/main/java/a/B.kt; blank lines and lines starting with # are ignored.
        if (!l.isEmpty() && !l.startsWith("#")) left.add(l);
      }
    }
    List<Path> roots = new ArrayList<>();
    for (String r : opt.get(rootsKey).split(",")) {
      Path p = base.resolve(r.strip());
      if (r.strip().endsWith("/*")) {
        Path parent = base.resolve(r.strip().substring(0, r.strip().length() - 2));
        if (Files.isDirectory(parent)) try (Stream<Path> s = Files.list(parent)) {
          s.filter(Files::isDirectory).sorted().forEach(roots::add);
        }
      } else if (Files.isDirectory(p)) roots.add(p);
    }
    // out is recreated each run, so a file newly added to leftOut also disappears from the output.
    deleteTree(out);
    int n = 0, skipped = 0;
    Map<String, Path> seen = new HashMap<>();
    for (Path root : roots) {
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        // Sorting makes the copy order, and with it the duplicate message, the same on every run.
        files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).sorted().toList();
      }
      for (Path f : files) {
        // Backslashes become '/' so the same leftOut entries match on Windows paths.
        String repoRel = base.relativize(f).toString().replace('\\', '/');
        if (left.contains(repoRel)) { skipped++; continue; }
        String rel = root.relativize(f).toString();
        Path before = seen.put(rel, f);
        // Two roots giving the same relative path stop the build instead of one file silently
        // overwriting the other.
        if (before != null) throw new IllegalStateException("two sources for " + rel + ": " + before + " and " + f);
        Path dst = out.resolve(rel);
        Files.createDirectories(dst.getParent());
        // COPY_ATTRIBUTES keeps the source's modification time; since out is recreated each run,
        // without it every file would look newly changed.
        Files.copy(f, dst, StandardCopyOption.COPY_ATTRIBUTES);
        n++;
      }
    }
    System.out.println("[AndroidPrep] " + outKey + ": " + n + " in the build, " + skipped + " left out (" + list.getFileName() + ")");
  }

  // ---------------------------------------------------------------- AARs
  record Lib(String name, Path dir, String pkg) {
    Path res() { return dir.resolve("res"); }
    boolean hasRes() throws IOException {
      if (!Files.isDirectory(res())) return false;
      try (Stream<Path> s = Files.list(res())) { return s.findAny().isPresent(); }
    }
  }

  static List<Lib> extractAars(Path aarDir, Path out, Path classesOut, boolean withRes) throws Exception {
    List<Lib> libs = new ArrayList<>();
    // A missing key or directory gives an empty list, so testAars= is optional.
    if (aarDir == null || !Files.isDirectory(aarDir)) return libs;
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    Set<String> names = new HashSet<>();
    for (Path aar : aars) {
      // The name without .aar is the folder under out; the cleanup loop below matches folders
      // against these names.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      names.add(name);
      Path dir = out.resolve(name);
      Path stamp = dir.resolve(".stamp");
      // An AAR counts as unchanged when its size and modification time match; its content is not
      // hashed.
      String sig = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
      boolean fresh = false;
      if (Files.exists(stamp)) {
        List<String> st = Files.readAllLines(stamp);
        // The stamp's first line must equal sig, and when a second line names a class, that class
        // must still be under classesOut; so after classes= has been emptied the AAR is unpacked
        // again even though work/ survived.
        fresh = st.size() >= 1 && st.get(0).equals(sig)
            && (st.size() < 2 || st.get(1).isEmpty() || Files.exists(classesOut.resolve(st.get(1))));
      }
      if (!fresh) {
        // The folder is recreated so files no longer in the AAR do not survive from an earlier
        // extraction.
        deleteTree(dir);
        Files.createDirectories(dir);
        String probe = "";
        try (ZipFile z = new ZipFile(aar.toFile())) {
          for (ZipEntry e : Collections.list(z.entries())) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
              try (InputStream in = z.getInputStream(e)) {
                String first = unzipClasses(in, classesOut);
                // probe ends up as the first .class name found in the first jar that has one, or
                // stays empty when no jar has a class.
                if (probe.isEmpty() && first != null) probe = first;
              }
            } else if ((withRes && (n.startsWith("res/") || n.startsWith("assets/")))
                || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
              Path target = dir.resolve(n).normalize();
              // Entries whose normalized path would leave dir, such as res/../../x, are skipped.
              if (!target.startsWith(dir)) continue;
              Files.createDirectories(target.getParent());
              try (InputStream in = z.getInputStream(e)) {
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
              }
            }
          }
        }
        // fixRes rewrites the copied files in place; the stamp is written after it, so an
        // extraction cut short leaves no stamp and is redone next run.
        if (withRes && Files.isDirectory(dir.resolve("res"))) fixRes(dir.resolve("res"));
        // Stamp format: line one is sig, line two the probe class (empty when the AAR had no
        // classes).
        Files.writeString(stamp, sig + "\n" + probe + "\n");
        log("extracted " + name);
      }
      Path m = dir.resolve("AndroidManifest.xml");
      // Every AAR is added whether it was fresh or just extracted.
      libs.add(new Lib(name, dir, Files.exists(m) ? manifestPackage(m) : null));
    }
    // forget AARs that are no longer dependencies (their classes stay until mvn clean)
    if (Files.isDirectory(out)) {
      try (Stream<Path> s = Files.list(out)) {
        for (Path d : s.collect(Collectors.toList()))
          if (!names.contains(d.getFileName().toString())) deleteTree(d);
      }
    }
    return libs;
  }

  /** Unzips a jar's classes and resources into dir; returns the first .class entry. */
  static String unzipClasses(InputStream in, Path dir) throws IOException {
    String first = null;
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.matches("META-INF/.*\\.(SF|RSA|DSA|EC)")) continue;
      Path target = dir.resolve(n).normalize();
      if (!target.startsWith(dir)) continue;
      Files.createDirectories(target.getParent());
      // Copying from zin reads only the current entry; a path already written by an earlier jar is
      // overwritten, so the last jar in AAR and entry order wins.
      Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
      if (first == null && n.endsWith(".class")) first = n;
    }
    return first;
  }

  /** A fixed-up copy of the app's res/ (rebuilt when any file in it changes). */
  static Path mirrorAppRes(Path src, Path dst) throws Exception {
    if (src == null || !Files.isDirectory(src)) return src;
    // The stamp sits next to dst rather than inside it, so deleteTree(dst) leaves it in place.
    Path stamp = dst.getParent().resolve(".stamp");
    // The fingerprint takes every file under src by path, size and modification time.
    String fp = fingerprint(List.of(), List.of(src), List.of(), src);
    if (Files.isDirectory(dst) && Files.exists(stamp) && Files.readString(stamp).equals(fp)) return dst;
    deleteTree(dst);
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = dst.resolve(src.relativize(f).toString());
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    // fixRes runs on the copy, so the app's own res/ is never modified.
    fixRes(dst);
    Files.writeString(stamp, fp);
    return dst;
  }

  // ---------------------------------------------------------------- res fix-ups for aapt 1
  static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
  /**
   * Only self-closing <attr .../> elements match; an <attr> with <enum> or <flag> children is left
   * untouched.
   */
  static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?/>");

  static void fixRes(Path res) throws Exception {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    Map<String, String> macros = new HashMap<>();
    for (Path f : xmls) {
      if (!isValues(f)) continue;
      Matcher m = MACRO_DEF.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : xmls) {
      String t = Files.readString(f), o = t;
      if (!macros.isEmpty() && t.contains("@macro/")) {
        // An unknown macro name keeps its reference text; a macro body is not expanded again, so a
        // macro naming another macro keeps that reference. quoteReplacement stops '$' or '\' in a
        // body from being read as group syntax.
        t = MACRO_REF.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(
            macros.getOrDefault(mr.group(1), mr.group())));
      }
      if (isValues(f)) {
        // The definitions are removed, with the whitespace before them, after their uses were
        // expanded above.
        t = t.replaceAll("(?s)\\s*<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Both the self-closing and the empty open/close form of <id> are turned into an id item;
        // an <id> with content is not matched.
        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Only dimens whose text ends in '%' change: <dimen name="a">50%</dimen> becomes <item
        // type="dimen" name="a">50%</item>.
        t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%\\s*)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        // Each declare-styleable block goes through fixStyleable on its own, so duplicates are
        // removed within a block, not across blocks.
        t = STYLEABLE.matcher(t).replaceAll(sm -> Matcher.quoteReplacement(fixStyleable(sm.group())));
      }
      // Unchanged files are not rewritten, which keeps their modification times and the
      // fingerprints built from them.
      if (!t.equals(o)) Files.writeString(f, t);
      // The check uses the updated text, and only files outside values folders are parsed for
      // inline resources.
      if (!isValues(f) && t.contains(AAPT_NS)) extractInlineXml(f);
    }
  }

  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";

  /**
   * aapt 2's inline resources: {@code <aapt:attr name="android:drawable"><vector .../></aapt:attr>}
   * becomes a file of its own next to the parent (same type and qualifiers) and the parent gets
   * {@code android:drawable="@drawable/parent__inline0"}. aapt 1 would keep the aapt:attr element
   * and the drawable would fail to inflate (material's checkbox/switch animations use this).
   */
  static void extractInlineXml(Path f) throws Exception {
    javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    // Namespace awareness lets aapt:attr be found by namespace URI whatever prefix the file binds
    // to it.
    dbf.setNamespaceAware(true);
    org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(f.toFile());
    org.w3c.dom.Element root = doc.getDocumentElement();
    // The resource type comes from the folder without qualifiers: drawable-v21/foo.xml gives type
    // drawable, and the new file drawable-v21/foo__inline0.xml is referenced as
    // @drawable/foo__inline0.
    String dirType = f.getParent().getFileName().toString().split("-")[0];
    String base = f.getFileName().toString().replaceAll("\\.xml$", "");
    List<org.w3c.dom.Element> inline = new ArrayList<>();
    org.w3c.dom.NodeList all = doc.getElementsByTagNameNS(AAPT_NS, "attr");
    // The elements are copied into a list because the NodeList from getElementsByTagNameNS is live
    // and would change as elements are removed below.
    for (int i = 0; i < all.getLength(); i++) inline.add((org.w3c.dom.Element) all.item(i));
    int n = 0;
    for (org.w3c.dom.Element a : inline) {
      if (a.getParentNode() == null || isInsideAaptAttr(a)) continue;  // nested ones: done with their file
      org.w3c.dom.Element content = null;
      for (org.w3c.dom.Node c = a.getFirstChild(); c != null; c = c.getNextSibling())
        if (c instanceof org.w3c.dom.Element) { content = (org.w3c.dom.Element) c; break; }
      org.w3c.dom.Element parent = (org.w3c.dom.Element) a.getParentNode();
      // The aapt:attr is removed even when it holds no element; in that case no file or attribute
      // is made.
      parent.removeChild(a);
      if (content == null) continue;
      // n counts per file in document order of the outer aapt:attr elements, giving foo__inline0,
      // foo__inline1 and so on.
      String name = base + "__inline" + (n++);
      org.w3c.dom.Document sub = dbf.newDocumentBuilder().newDocument();
      org.w3c.dom.Element copy = (org.w3c.dom.Element) sub.importNode(content, true);
      sub.appendChild(copy);
      org.w3c.dom.NamedNodeMap ra = root.getAttributes();  // keep the namespace declarations
      for (int i = 0; i < ra.getLength(); i++) {
        org.w3c.dom.Attr at = (org.w3c.dom.Attr) ra.item(i);
        if (XMLNS_NS.equals(at.getNamespaceURI()) && !copy.hasAttributeNS(XMLNS_NS, at.getLocalName()))
          copy.setAttributeNS(XMLNS_NS, at.getName(), at.getValue());
      }
      Path out = f.resolveSibling(name + ".xml");
      writeXml(sub, out);
      // A nested aapt:attr inside the extracted content is handled by recursion on the new file,
      // giving names such as foo__inline0__inline0.
      if (Files.readString(out).contains(AAPT_NS)) extractInlineXml(out);
      String attr = a.getAttribute("name");  // e.g. android:drawable
      String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
      String ns = prefix == null ? null : a.lookupNamespaceURI(prefix);
      // When the prefix is not declared, android is still bound to its usual namespace; a name
      // without a prefix gets no namespace and becomes a plain attribute.
      if (ns == null && "android".equals(prefix)) ns = "http://schemas.android.com/apk/res/android";
      parent.setAttributeNS(ns, attr, "@" + dirType + "/" + name);
    }
    // The whole document is serialized again, so the file's original formatting is not kept.
    writeXml(doc, f);
  }

  static boolean isInsideAaptAttr(org.w3c.dom.Node n) {
    for (org.w3c.dom.Node p = n.getParentNode(); p != null; p = p.getParentNode())
      if (p instanceof org.w3c.dom.Element && AAPT_NS.equals(p.getNamespaceURI()) && "attr".equals(p.getLocalName())) return true;
    return false;
  }

  static void writeXml(org.w3c.dom.Document doc, Path out) throws Exception {
    javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(javax.xml.transform.OutputKeys.ENCODING, "utf-8");
    try (OutputStream os = Files.newOutputStream(out)) {
      t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(os));
    }
  }

  static boolean isValues(Path f) {
    // Any folder whose name starts with values counts, qualifiers included, such as values-night
    // or values-v21.
    return f.getParent() != null && f.getParent().getFileName().toString().startsWith("values");
  }

  /** inside one declare-styleable: android: attrs are references only (no format), no duplicates. */
  static String fixStyleable(String s) {
    Set<String> seen = new HashSet<>();
    Matcher m = STYLEABLE_ATTR.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String name = m.group(1), rep = m.group();
      // The first <attr> with a given name is kept and later ones in the same block are removed;
      // an android: attr is reduced to its name, so <attr name="android:text" format="string"/>
      // becomes <attr name="android:text"/>.
      if (!seen.add(name)) rep = "";
      else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
      m.appendReplacement(sb, Matcher.quoteReplacement(rep));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");

  static String idsXml(List<Path> resDirs) throws IOException {
    // A sorted, duplicate-free set keeps the generated text the same from run to run, so
    // writeIfChanged leaves the file alone when no id was added or removed.
    TreeSet<String> ids = new TreeSet<>();
    for (Path r : resDirs) {
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = ID_REF.matcher(Files.readString(f));
          while (m.find()) ids.add(m.group(1));
        }
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    return sb.append("</resources>\n").toString();
  }

  // ---------------------------------------------------------------- framework shim
  static final Pattern SPEC = Pattern.compile("spec resource 0x01([0-9a-f]{2})([0-9a-f]{4}) android:([a-z]+)/(\\S+?):");

  static Path buildShim(Path dir, Path framework, Path androidAll) throws Exception {
    Path apk = dir.resolve("android-shim.apk");
    Path sigFile = dir.resolve(".stamp");
    // Only the paths and sizes of both inputs form the signature, not their times.
    String sig = framework + ":" + Files.size(framework) + ":" + androidAll + ":" + Files.size(androidAll);
    if (Files.exists(apk) && Files.exists(sigFile) && Files.readString(sigFile).equals(sig)) return apk;
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    // what the API-29 framework-res.apk has (names with '.' -> '_' as in android.R)
    Set<String> have = new HashSet<>();
    Map<String, Integer> typeIds = new HashMap<>();
    Map<String, Integer> fwCount = new HashMap<>();  // highest entry index + 1, per type
    // failLoud is false so the long dump is not printed; a failing aapt still throws.
    for (String line : run(List.of(opt.getOrDefault("aapt", "aapt"), "dump", "resources", framework.toString()), false).split("\n")) {
      Matcher m = SPEC.matcher(line);
      if (m.find()) {
        // Dots become underscores so names compare with the field names found by reflection on
        // android.R.
        have.add(m.group(3) + "/" + m.group(4).replace('.', '_'));
        typeIds.putIfAbsent(m.group(3), Integer.parseInt(m.group(1), 16));
        // fwCount holds the highest entry index plus one: entries up to 0x0010 give 17.
        fwCount.merge(m.group(3), Integer.parseInt(m.group(2), 16) + 1, Math::max);
      }
    }
    // attribute formats / enum / flag values of the newer framework, from the android-all jar's
    // resources.arsc (aapt 10 itself cannot read that table: sparse / 16-bit-offset type chunks)
    Arsc arsc = new Arsc(androidAll);
    StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
    Set<String> pubIds = new HashSet<>();
    Map<String, Integer> shimCount = new TreeMap<>();  // highest shim entry index + 1, per type
    Map<String, Integer> enumIds = new TreeMap<>();
    int n = 0;
    // With a null parent the class loader finds android.R only in the androidAll jar, not on this
    // program's class path.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (String type : List.of("attr", "id", "style", "string", "dimen", "color", "array", "drawable",
          "integer", "bool")) {
        Class<?> c;
        try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
        for (Field f : c.getDeclaredFields()) {
          if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
          f.setAccessible(true);
          int id = f.getInt(null);
          String name = f.getName();
          if (have.contains(type + "/" + name)) continue;
          Integer tid = typeIds.get(type);
          // Only ids in package 0x01 whose type byte equals the one the API-29 table uses for that
          // type name are kept; a type name that table lacks is skipped entirely.
          if (tid == null || ((id >> 16) & 0xff) != tid || (id >>> 24) != 1) continue;  // e.g. 0x01b7xxxx
          if (type.equals("style")) continue;  // dotted names are not recoverable from android.R
          // Each <public> entry pins the resource to the id it has in the newer android.R.
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
          shimCount.merge(type, (id & 0xffff) + 1, Math::max);
          if (type.equals("id")) pubIds.add(name);
          // attrs get their formats and enum or flag values from the arsc table; every other type
          // gets a placeholder value (a black color, 0dp, false, 0, an empty array), and a string
          // gets its own name as text.
          defs.append("  ").append(switch (type) {
            case "attr" -> arsc.attrXml(name, id, enumIds);
            case "color" -> "<color name=\"" + name + "\">#ff000000</color>";
            case "string" -> "<string name=\"" + name + "\">" + name + "</string>";
            case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
            case "bool" -> "<bool name=\"" + name + "\">false</bool>";
            case "integer" -> "<integer name=\"" + name + "\">0</integer>";
            case "array" -> "<array name=\"" + name + "\"></array>";
            case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
            default -> "<item type=\"" + type + "\" name=\"" + name + "\"/>";
          }).append('\n');
          n++;
        }
      }
    }
    // enum/flag names become id resources of the shim: give them ids that no API-29 id uses, so
    // that aapt resolves them to the right name when it looks an enum value up
    int next = 0x01020000 | Math.max(0x800, fwCount.getOrDefault("id", 0) + 1);
    // enumIds is a TreeMap, so ids go out in name order and stay the same across runs with the
    // same inputs.
    for (String e : enumIds.keySet()) {
      // A name that is already a public id of the shim keeps that id.
      if (pubIds.contains(e)) continue;
      shimCount.merge("id", (next & 0xffff) + 1, Math::max);
      pub.append(String.format("  <public type=\"id\" name=\"%s\" id=\"0x%08x\"/>%n", e, next++));
    }
    // The shim goes FIRST on aapt's -I list: aapt 1 looks bags (attr formats, enum values) up
    // with the entry count of the first package of the "android" group, so every shim type
    // gets one padding entry just past the API-29 range to be at least as long.
    for (String type : shimCount.keySet()) {
      int idx = fwCount.getOrDefault(type, 0);
      // Example: with fwCount 0x640 for attr and a shim maximum of 0x620, one pad entry
      // zz_shim_pad_attr gets entry index 0x640, one past the API-29 range; types with no shim
      // entry are not padded.
      if (shimCount.get(type) >= idx) continue;
      pub.append(String.format("  <public type=\"%s\" name=\"zz_shim_pad_%s\" id=\"0x%08x\"/>%n", type, type,
          0x01000000 | (typeIds.get(type) << 16) | idx));
      defs.append("  ").append(switch (type) {
        case "attr" -> "<attr name=\"zz_shim_pad_attr\"/>";
        case "id" -> "<item type=\"id\" name=\"zz_shim_pad_id\"/>";
        case "array" -> "<array name=\"zz_shim_pad_array\"></array>";
        default -> "<item type=\"" + type + "\" name=\"zz_shim_pad_" + type + "\">0</item>";
      }).append('\n');
    }
    Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
    Files.writeString(dir.resolve("res/values/values.xml"), defs.append("</resources>\n").toString());
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    run(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
    // The signature is written only after aapt succeeds, so a failed build is retried next run.
    Files.writeString(sigFile, sig);
    log("framework shim: " + n + " resources newer than framework-res.apk");
    return apk;
  }

  // ---------------------------------------------------------------- library R classes
  static void writeLibraryRClasses(List<Lib> libs, String appPackage, Path appRTxt, Path genSrc) throws IOException {
    // app table: type -> name -> "int 0x7f.." / "int[] { ... }" ; styleable children by parent
    Map<String, Map<String, String[]>> app = new HashMap<>();
    for (String line : Files.readAllLines(appRTxt)) {
      // A line "int[] styleable Foo { 0x7f010000, 0x7f010001 }" splits into int[], styleable, Foo
      // and the braces part; the limit of 4 keeps the spaces inside the array value.
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      app.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], new String[] {p[0], p[3]});
    }
    Map<String, Map<String, Set<String>>> byPkg = new TreeMap<>();
    for (Lib l : libs) {
      Path rtxt = l.dir().resolve("R.txt");
      // Libraries without a package or R.txt are skipped, as is one in the app's package, which
      // the app R.java already covers.
      if (l.pkg() == null || l.pkg().equals(appPackage) || !Files.exists(rtxt)) continue;
      // Several AARs with one package share a single R class holding the union of their symbols.
      Map<String, Set<String>> syms = byPkg.computeIfAbsent(l.pkg(), k -> new TreeMap<>());
      for (String line : Files.readAllLines(rtxt)) {
        String[] p = line.split(" ", 4);
        if (p.length < 4) continue;
        syms.computeIfAbsent(p[1], k -> new LinkedHashSet<>()).add(p[2]);
      }
    }
    int missing = 0;
    for (var e : byPkg.entrySet()) {
      StringBuilder sb = new StringBuilder("/* generated by AndroidPrep from the library R.txt */\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (var t : e.getValue().entrySet()) {
        String type = t.getKey();
        Map<String, String[]> table = app.getOrDefault(type, Map.of());
        sb.append("  public static final class ").append(type).append(" {\n    private ").append(type).append("() {}\n");
        Set<String> names = new LinkedHashSet<>();
        for (String name : t.getValue()) {
          // A library symbol absent from the final table is counted and left out.
          if (!table.containsKey(name)) { missing++; continue; }
          names.add(name);
          // For a styleable array, the index fields are taken from the final table, not the
          // library's R.txt: every int field whose name starts with the array name and '_', so Foo
          // pulls in Foo_android_text.
          if (type.equals("styleable") && table.get(name)[0].equals("int[]")) {
            for (String child : table.keySet())  // index fields as in the final (merged) array
              if (child.startsWith(name + "_") && table.get(child)[0].equals("int")) names.add(child);
          }
        }
        for (String name : names) {
          String[] v = table.get(name);
          // Values are copied verbatim; R.txt writes arrays as "{ ... }", which is a valid Java
          // array initializer.
          sb.append("    public static final ").append(v[0]).append(' ').append(name).append(" = ").append(v[1]).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path out = genSrc.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }
    if (missing > 0) log(missing + " library R.txt symbols are not in the final table (skipped)");
    log("library R classes: " + byPkg.keySet());
  }

  /** Minimal resources.arsc reader: names and bag (attr) entries of the default configuration. */
  static final class Arsc {
    final Map<Integer, String> names = new HashMap<>();
    final Map<Integer, List<int[]>> bags = new HashMap<>();

    Arsc(Path jar) throws IOException {
      byte[] data;
      try (ZipFile z = new ZipFile(jar.toFile())) {
        ZipEntry e = z.getEntry("resources.arsc");
        // A jar without resources.arsc leaves both maps empty, so attrXml returns a bare <attr>.
        if (e == null) return;
        try (InputStream in = z.getInputStream(e)) { data = in.readAllBytes(); }
      }
      java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
      // Chunks start after the table header, whose size is at offset 2, and are stepped by the
      // chunk size at offset 4; only package chunks are read.
      for (int pos = b.getShort(2) & 0xffff; pos < data.length; pos += b.getInt(pos + 4)) {
        if ((b.getShort(pos) & 0xffff) != 0x0200) continue;  // RES_TABLE_PACKAGE_TYPE
        int pkg = b.getInt(pos + 8), size = b.getInt(pos + 4);
        // The package header holds, relative to the chunk, the offsets of the type-name and
        // key-name string pools at +268 and +276.
        String[] types = strings(b, pos + b.getInt(pos + 268)), keys = strings(b, pos + b.getInt(pos + 276));
        // Child chunks start after the package header and are stepped by their own size; only type
        // chunks count.
        for (int p = pos + (b.getShort(pos + 2) & 0xffff); p < pos + size; p += b.getInt(p + 4)) {
          if ((b.getShort(p) & 0xffff) != 0x0201) continue;  // RES_TABLE_TYPE_TYPE
          int hdr = b.getShort(p + 2) & 0xffff, tid = b.get(p + 8) & 0xff, flags = b.get(p + 9) & 0xff;
          int count = b.getInt(p + 12), entries = b.getInt(p + 16), cfg = b.getInt(p + 20);
          boolean dflt = true;
          // The configuration starts at p+20 with its own size; it is the default one when all
          // later bytes of it are zero.
          for (int k = 4; k < cfg && dflt; k++) dflt = b.get(p + 20 + k) == 0;
          if (!dflt) continue;
          for (int i = 0; i < count; i++) {
            int idx = i, off;
            // Three index layouts: sparse pairs of 16-bit index and offset/4, 16-bit offset/4 with
            // 0xffff meaning no entry, or 32-bit offsets with -1 meaning no entry.
            if ((flags & 1) != 0) {  // FLAG_SPARSE
              idx = b.getShort(p + hdr + i * 4) & 0xffff; off = (b.getShort(p + hdr + i * 4 + 2) & 0xffff) * 4;
            } else if ((flags & 2) != 0) {  // FLAG_OFFSET16
              int v = b.getShort(p + hdr + i * 2) & 0xffff; if (v == 0xffff) continue; off = v * 4;
            } else {
              off = b.getInt(p + hdr + i * 4); if (off == -1) continue;
            }
            int e = p + entries + off, esize = b.getShort(e) & 0xffff, ef = b.getShort(e + 2) & 0xffff;
            // Package 1, type 2, index 5 give 0x01020005.
            int id = (pkg << 24) | (tid << 16) | idx;
            boolean compact = (ef & 0x8) != 0;
            // Type ids start at 1, hence tid - 1; in a compact entry the key index is stored in
            // the size field.
            names.put(id, types[tid - 1] + "/" + keys[compact ? esize : b.getInt(e + 4)]);
            if ((ef & 0x1) != 0 && !compact) {  // FLAG_COMPLEX: ResTable_map_entry
              List<int[]> m = new ArrayList<>();
              for (int k = 0, cnt = b.getInt(e + 12); k < cnt; k++) {
                // Map pairs follow the entry header, 12 bytes each: the key id at +0 and the value
                // data at +8.
                int mp = e + esize + k * 12;
                m.add(new int[] {b.getInt(mp), b.getInt(mp + 8)});
              }
              bags.put(id, m);
            }
          }
        }
      }
    }

    static String[] strings(java.nio.ByteBuffer b, int off) {
      // Pool header: header size at +2, string count at +8, string data start at +20, UTF-8 flag
      // as bit 8 of the flags at +16; the offset table follows the header.
      int hs = b.getShort(off + 2) & 0xffff, n = b.getInt(off + 8), start = b.getInt(off + 20);
      boolean utf8 = (b.getInt(off + 16) & (1 << 8)) != 0;
      String[] out = new String[n];
      for (int i = 0; i < n; i++) {
        int p = off + start + b.getInt(off + hs + i * 4);
        if (utf8) {
          // In UTF-8 pools the character length (1 or 2 bytes, high bit set means 2) is skipped,
          // then the byte length is read the same way.
          p += (b.get(p) & 0x80) != 0 ? 2 : 1;
          int len = b.get(p) & 0xff;
          if ((len & 0x80) != 0) { len = ((len & 0x7f) << 8) | (b.get(p + 1) & 0xff); p += 2; } else p++;
          byte[] bs = new byte[len];
          for (int k = 0; k < len; k++) bs[k] = b.get(p + k);
          out[i] = new String(bs, StandardCharsets.UTF_8);
        } else {
          int len = b.getShort(p) & 0xffff; p += 2;
          // UTF-16 lengths are in 16-bit units; with the high bit set a second unit follows.
          if ((len & 0x8000) != 0) { len = ((len & 0x7fff) << 16) | (b.getShort(p) & 0xffff); p += 2; }
          char[] cs = new char[len];
          for (int k = 0; k < len; k++) cs[k] = b.getChar(p + 2 * k);
          out[i] = new String(cs);
        }
      }
      return out;
    }

    /**
     * Bit i of an attr's type mask stands for FORMATS[i]: mask 0x11 gives reference|color.
     */
    static final String[] FORMATS = {"reference", "string", "integer", "boolean", "color", "float", "dimension", "fraction"};

    /** {@code <attr>} definition with the framework's format, enum and flag values. */
    String attrXml(String name, int id, Map<String, Integer> enumIds) {
      List<int[]> bag = bags.get(id);
      if (bag == null) return "<attr name=\"" + name + "\"/>";
      int mask = 0xffff;
      StringBuilder kids = new StringBuilder();
      // Without a type entry the mask stays 0xffff and no format is written.
      for (int[] m : bag) if (m[0] == 0x01000000) mask = m[1];  // ATTR_TYPE
      for (int[] m : bag) {
        // Keys outside package 1 or with a zero type byte are skipped.
        if ((m[0] >>> 24) != 1 || ((m[0] >> 16) & 0xff) == 0) continue;  // internal keys (^min, ^max...)
        String key = names.get(m[0]);
        // Only keys naming id resources become enum or flag children; recording them in enumIds
        // lets buildShim give each an id.
        if (key == null || !key.startsWith("id/")) continue;
        String en = key.substring(3);
        if (javax.lang.model.SourceVersion.isKeyword(en)) continue;  // aapt 1: "invalid symbol: 'default'"
        enumIds.put(en, 0);
        // Bit 0x20000 of the mask picks flag over enum; a value of 3 is written value="0x3".
        kids.append("<").append((mask & 0x20000) != 0 ? "flag" : "enum").append(" name=\"").append(en)
            .append("\" value=\"0x").append(Integer.toHexString(m[1])).append("\"/>");
      }
      List<String> f = new ArrayList<>();
      for (int i = 0; i < FORMATS.length; i++) if ((mask & (1 << i)) != 0) f.add(FORMATS[i]);
      // No format is written when the low 16 bits are all set or none of the eight known bits is;
      // mask 0x5 gives format="reference|integer".
      String fmt = (mask & 0xffff) == 0xffff || f.isEmpty() ? "" : " format=\"" + String.join("|", f) + "\"";
      return "<attr name=\"" + name + "\"" + fmt + (kids.length() == 0 ? "/>" : ">" + kids + "</attr>");
    }
  }

  // ---------------------------------------------------------------- helpers
  static Path path(String key) {
    String v = opt.get(key);
    // A missing or empty value gives null.
    return v == null || v.isEmpty() ? null : Paths.get(v);
  }

  static String manifestPackage(Path manifest) throws IOException {
    // The manifest is matched as text, not parsed; DOTALL lets attributes span lines, and null
    // comes back when there is no package attribute.
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
        .matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static String run(List<String> cmd, boolean failLoud) throws Exception {
    if (verbose) System.out.println("[AndroidPrep] " + String.join(" ", cmd));
    // stderr is merged into stdout and read to the end before waitFor, so the child cannot stall
    // on a full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // failLoud only decides whether filtered output is printed; the returned text is never
    // filtered.
    if (failLoud) {
      // aapt 1 warns a lot about the two merged "android" packages; keep only real messages
      String shown = Arrays.stream(out.split("\n"))
          .filter(l -> !l.isBlank() && !l.startsWith("ResourceType W")
              && !l.startsWith("warning: Package not found for resource #01")
              && !l.startsWith("asset W"))
          .collect(Collectors.joining("\n"));
      if (!shown.isEmpty()) System.out.println(shown);
    }
    // A nonzero exit throws whatever failLoud says.
    if (rc != 0) throw new IllegalStateException("command failed (" + rc + "): " + String.join(" ", cmd));
    return out;
  }

  static String fingerprint(List<String> cmd, List<Path> dirs, List<Path> files, Path assets) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    // Joining with NUL keeps ["a b"] and ["a", "b"] apart.
    md.update(String.join("\0", cmd).getBytes(StandardCharsets.UTF_8));
    List<Path> all = new ArrayList<>(files);
    for (Path d : dirs) try (Stream<Path> s = Files.walk(d)) { s.filter(Files::isRegularFile).forEach(all::add); }
    if (Files.isDirectory(assets)) try (Stream<Path> s = Files.walk(assets)) { s.filter(Files::isRegularFile).forEach(all::add); }
    for (Path f : all) {
      BasicFileAttributes a = Files.readAttributes(f, BasicFileAttributes.class);
      // A file counts as changed only when its path, size or modification time differs, and files
      // enter in walk order.
      md.update((f + ":" + a.size() + ":" + a.lastModifiedTime().toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
    }
    return HexFormat.of().formatHex(md.digest());
  }

  static void writeIfChanged(Path f, String content) throws IOException {
    // Equal content leaves the file and its modification time alone, which matters because
    // fingerprints are built from times.
    if (Files.exists(f) && Files.readString(f).equals(content)) return;
    Files.createDirectories(f.getParent());
    Files.writeString(f, content);
  }

  static String esc(Path p) { return p.toString().replace("\\", "\\\\").replace(":", "\\:"); }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        Files.createDirectories(t.getParent());
        // Overwritten copies get a new modification time.
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (p == null || !Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before the directories that hold them; a null or missing
      // path does nothing.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  static void log(String s) { if (verbose) System.out.println("[AndroidPrep] " + s); }
}
