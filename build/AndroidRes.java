import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import javax.tools.ToolProvider;

/**
 * Android resource step of a Maven-only build (no Gradle, no Android SDK), run in generate-sources by
 * exec-maven-plugin with the JDK's single-file launcher:
 *
 *   java build/AndroidRes.java BASEDIR BUILDDIR FRAMEWORK FRAMEWORK_API NAMESPACE
 *
 * BUILDDIR/aars-main.txt and BUILDDIR/aars-all.txt are the AAR files that maven-dependency-plugin
 * (build-classpath, includeTypes=aar) resolved for scope runtime and test. FRAMEWORK is an apk/jar with a
 * resources.arsc that Debian's aapt (v1) can read, or a folder holding resources.arsc + AndroidManifest.xml.
 *
 *  0. BUILDDIR/AndroidManifest.xml = src/main/AndroidManifest.xml with package="NAMESPACE" added when it has none
 *     (AGP 8 style) and ${applicationId} replaced; aapt and Robolectric read this copy. There is no manifest
 *     merger: components that libraries declare (e.g. androidx.startup's InitializationProvider) are copied by hand.
 *  1. unpacks every AAR to BUILDDIR/aar/{main,test}/NAME; classes.jar and libs/*.jar of main AARs go into
 *     BUILDDIR/classes, of test-only AARs into BUILDDIR/test-classes: both are on Maven's class paths
 *  2. copies src/main/res to BUILDDIR/app-res and rewrites it and the AARs' res/ where aapt2-only syntax would
 *     stop aapt v1 (see fixRes)
 *  3. aapt package: app res first (it wins), then every AAR's res -> BUILDDIR/resources.ap_ (what Robolectric
 *     loads), R.txt and the app's R.java; the same R.java is then written for every AAR package that has an
 *     R.txt (one resource table, so library code sees the ids of the apk)
 *  4. javac (in process) of all R.java into BUILDDIR/classes
 */
public class AndroidRes {
  static long t0 = System.nanoTime();

  public static void main(String[] args) throws Exception {
    Path base = Path.of(args[0]).toAbsolutePath();
    Path out = Path.of(args[1]).toAbsolutePath();
    Path framework = Path.of(args[2]).toAbsolutePath();
    int frameworkApi = Integer.parseInt(args[3]);
    String namespace = args.length > 4 ? args[4].trim() : "";
    String aapt = System.getProperty("aapt", "aapt");

    Path x = out.resolve("aar");
    Path gen = out.resolve("generated-sources/aapt");
    deleteTree(x);
    deleteTree(gen);
    Files.createDirectories(gen);

    Path manifest = writeManifest(base.resolve("src/main/AndroidManifest.xml"), out.resolve("AndroidManifest.xml"), namespace);
    List<Path> main = readList(out.resolve("aars-main.txt"));
    for (String s : System.getProperty("extra.aars", "").split(java.io.File.pathSeparator)) { // AARs fetched without their POMs
      if (!s.isBlank()) main.add(Path.of(s));
    }
    List<Path> test = readList(out.resolve("aars-all.txt"));
    test.removeAll(main);
    List<Path> mainDirs = unpack(main, x.resolve("main"), out.resolve("classes"));
    unpack(test, x.resolve("test"), out.resolve("test-classes"));
    log("unpacked " + main.size() + " main AARs, " + test.size() + " test AARs");

    Path appRes = out.resolve("app-res");
    deleteTree(appRes);
    copyTree(base.resolve("src/main/res"), appRes);
    List<Path> resDirs = new ArrayList<>(List.of(appRes));
    for (Path d : mainDirs) if (Files.isDirectory(d.resolve("res")) && !isEmpty(d.resolve("res"))) resDirs.add(d.resolve("res"));
    int[] counts = fixRes(resDirs, frameworkApi);
    log("fixed res: " + counts[0] + " xml files changed, " + counts[1] + " macros");

    if (Files.isDirectory(framework)) framework = zipFramework(framework, out.resolve("android-framework.apk"));

    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(),
        "-I", framework.toString(),
        "-J", gen.toString(),
        "-F", out.resolve("resources.ap_").toString(),
        "--output-text-symbols", out.toString()));
    for (Path res : resDirs) { // the app's first: it wins
      cmd.add("-S");
      cmd.add(res.toString());
    }
    Set<String> packages = new LinkedHashSet<>();
    List<String> assets = new ArrayList<>();
    if (Files.isDirectory(base.resolve("src/main/assets"))) assets.add(base.resolve("src/main/assets").toString());
    for (Path d : mainDirs) {
      if (Files.isDirectory(d.resolve("assets"))) assets.add(d.resolve("assets").toString());
      Path rtxt = d.resolve("R.txt");
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) packages.add(manifestPackage(d.resolve("AndroidManifest.xml")));
    }
    for (String a : assets) {
      cmd.add("-A");
      cmd.add(a);
    }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed (exit " + p.exitValue() + ")");
    log("aapt: resources.ap_ and R.java");

    // R for each library package: the app's R.java (same table, same ids) under another package name.
    // (aapt --extra-packages writes the same, but slower, with 2.5 MB of javadoc per copy)
    String appPackage = manifestPackage(manifest);
    Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
    String r = Pattern.compile("(?s)/\\*\\*.*?\\*/\\s*").matcher(Files.readString(appR)).replaceAll("");
    if (frameworkApi < 31) r = aliasLStar(r);
    Files.writeString(appR, r);
    List<Path> rFiles = new ArrayList<>(List.of(appR));
    packages.remove(appPackage);
    for (String pkg : packages) {
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, r.replaceFirst("(?m)^package [\\w.]+;", "package " + pkg + ";"));
      rFiles.add(f);
    }
    List<String> javac = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "--release", "17",
        "-d", out.resolve("classes").toString()));
    rFiles.forEach(f -> javac.add(f.toString()));
    if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
      throw new IllegalStateException("javac of R.java failed");
    }
    log("javac: " + rFiles.size() + " R classes");
  }

  // ---- step 1: AARs -------------------------------------------------------------------------------------

  static List<Path> readList(Path f) throws IOException {
    List<Path> l = new ArrayList<>();
    for (String s : Files.readString(f).trim().split(java.io.File.pathSeparator)) if (!s.isBlank()) l.add(Path.of(s));
    l.sort(Comparator.comparing(q -> q.getFileName().toString()));
    return l;
  }

  static List<Path> unpack(List<Path> aars, Path into, Path classes) throws IOException {
    List<Path> dirs = new ArrayList<>();
    for (Path aar : aars) {
      Path d = into.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      extract(aar, d);
      dirs.add(d);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
      if (Files.isDirectory(d.resolve("libs"))) {
        try (Stream<Path> s = Files.list(d.resolve("libs"))) {
          s.filter(j -> j.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      for (Path j : jars) extract(j, classes);
    }
    return dirs;
  }

  static void extract(Path zip, Path into) throws IOException {
    try (ZipFile z = new ZipFile(zip.toFile())) {
      for (ZipEntry e : java.util.Collections.list(z.entries())) {
        Path target = into.resolve(e.getName()).normalize();
        if (!target.startsWith(into)) throw new IOException("bad entry " + e.getName() + " in " + zip);
        if (e.isDirectory()) {
          Files.createDirectories(target);
          continue;
        }
        Files.createDirectories(target.getParent());
        try (InputStream in = z.getInputStream(e)) {
          Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static Path writeManifest(Path src, Path dst, String namespace) throws IOException {
    String s = Files.readString(src, StandardCharsets.UTF_8);
    if (!Pattern.compile("<manifest\\b[^>]*?\\spackage=\"").matcher(s).find()) {
      if (namespace.isEmpty()) throw new IllegalStateException(src + " has no package=\"...\": set android.namespace");
      s = s.replaceFirst("<manifest\\b", "<manifest package=\"" + namespace + "\"");
    }
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\spackage=\"([^\"]+)\"").matcher(s);
    m.find();
    s = s.replace("${applicationId}", m.group(1));
    Files.createDirectories(dst.getParent());
    Files.writeString(dst, s, StandardCharsets.UTF_8);
    return dst;
  }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\spackage=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  // ---- step 2: res/ that aapt v1 accepts ------------------------------------------------------------------

  static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile(
      "(<attr\\s[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"|(<attr\\s[^>]*?)\\s*format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\")");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO = Pattern.compile("[ \\t]*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>[ \\t]*\\n?", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ID_REF = Pattern.compile("\"@id/");
  static final Pattern LSTAR = Pattern.compile("\\s*<attr\\s+name=\"android:lStar\"\\s*/>|\\s+android:lStar=\"[^\"]*\"");
  static final Pattern VERSIONED_DIR = Pattern.compile("[a-z]+(-[a-zA-Z0-9_+]+)*-v(\\d+)");

  /**
   * aapt2 accepts, aapt v1 does not:
   *  - <id name="x"/>                      -> <item type="id" name="x"/>
   *  - <attr name="android:x" format="y"/> -> <attr name="android:x"/> (v1 refuses to redefine a framework attr)
   *  - <dimen name="x">30%</dimen>        -> <item name="x" type="dimen" format="fraction">30%</item>
   *  - <macro name="m">v</macro>           -> removed; every @macro/m replaced by v
   *  - "@id/x" outside values/             -> "@+id/x" (aapt2 lets a file use an id declared later/elsewhere)
   * and, against an older framework (frameworkApi):
   *  - res/TYPE-vNN folders with NN > frameworkApi are deleted (they refer to newer android: attrs/colors)
   *  - below 31, android:lStar is dropped (aliasLStar then keeps androidx.core's R field)
   */
  static int[] fixRes(List<Path> resDirs, int frameworkApi) throws IOException {
    List<Path> files = new ArrayList<>();
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.list(res)) {
        for (Path typeDir : s.collect(Collectors.toList())) {
          Matcher m = VERSIONED_DIR.matcher(typeDir.getFileName().toString());
          if (m.matches() && Integer.parseInt(m.group(2)) > frameworkApi) {
            deleteTree(typeDir);
            log("dropped " + x(typeDir) + " (framework is API " + frameworkApi + ")");
          }
        }
      }
      try (Stream<Path> s = Files.walk(res)) {
        s.filter(f -> f.toString().endsWith(".xml")).forEach(files::add);
      }
    }
    Map<String, String> macros = new LinkedHashMap<>();
    int changed = 0;
    for (Path f : files) {
      String in = Files.readString(f, StandardCharsets.UTF_8);
      String s = ID.matcher(in).replaceAll("<item type=\"id\" name=\"$1\"/>");
      s = replace(ANDROID_ATTR_FORMAT, s, m -> m.group(1) != null ? m.group(1) : m.group(2) + " " + m.group(3).trim());
      s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      s = replace(MACRO, s, m -> {
        macros.put(m.group(1), m.group(2).trim());
        return "";
      });
      if (frameworkApi < 31) s = LSTAR.matcher(s).replaceAll("");
      if (!f.getParent().getFileName().toString().startsWith("values")) s = ID_REF.matcher(s).replaceAll("\"@+id/");
      if (!s.equals(in)) {
        Files.writeString(f, s, StandardCharsets.UTF_8);
        changed++;
      }
    }
    for (int i = 0; i < 10; i++) macros.replaceAll((k, v) -> expandMacros(v, macros)); // macros using macros
    for (Path f : files) {
      String in = Files.readString(f, StandardCharsets.UTF_8);
      if (in.contains("@macro/")) Files.writeString(f, expandMacros(in, macros), StandardCharsets.UTF_8);
    }
    return new int[] {changed, macros.size()};
  }

  static String expandMacros(String s, Map<String, String> macros) {
    return replace(MACRO_REF, s, m -> {
      String v = macros.get(m.group(1));
      if (v == null) throw new IllegalStateException("unknown @macro/" + m.group(1));
      return v;
    });
  }

  /** androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar; without API 31 point it at ..._lStar. */
  static String aliasLStar(String r) {
    return Pattern.compile("(?m)^( *public static final int ColorStateListItem_)lStar( *= *\\d+;)$")
        .matcher(r).replaceAll("$0\n$1android_lStar$2");
  }

  // ---- helpers ----------------------------------------------------------------------------------------------

  static Path zipFramework(Path dir, Path apk) throws IOException {
    try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(apk))) {
      for (String name : List.of("AndroidManifest.xml", "resources.arsc")) {
        z.putNextEntry(new ZipEntry(name));
        Files.copy(dir.resolve(name), z);
        z.closeEntry();
      }
    }
    return apk;
  }

  static String replace(Pattern p, String s, java.util.function.Function<Matcher, String> f) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static boolean isEmpty(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      return s.findAny().isEmpty();
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }

  static String x(Path p) {
    return p.getParent().getParent().getFileName() + "/" + p.getParent().getFileName() + "/" + p.getFileName();
  }

  static void log(String s) {
    System.out.printf("[android-res %5d ms] %s%n", (System.nanoTime() - t0) / 1_000_000, s);
  }
}
