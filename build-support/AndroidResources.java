// Build step run by Maven (exec-maven-plugin, generate-sources) with the JDK's single-file source launcher.
// 1. Copies src/main/java, less the paths listed in build-support/excluded-sources.txt, to the app source root.
// 2. Unpacks the AARs (classes on the class paths, res and assets for linking).
// 3. Links src/main/res and the AARs' res with Debian's aapt2 against framework-res.apk: resources.ap_ and R.java
//    (constant fields), plus an R class for each AAR package (and the extra packages named) with the app's values.
// 4. Writes com/android/tools/test_config.properties for Robolectric.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * Filled once by main from key=value arguments. Each argument is split at its first '=', so a
     * value may itself contain '='. A repeated key keeps its last value. An argument with no '='
     * makes substring(0, -1) throw StringIndexOutOfBoundsException.
     */
    static Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            arg.put(a.substring(0, i), a.substring(i + 1));
        }
        Path work = Paths.get(arg.get("work"));
        Files.createDirectories(work);
        copySources(Paths.get(arg.get("java")), Paths.get(arg.get("appSrc")), Paths.get(arg.get("excluded")));

        List<Path> mainAars = readList(Paths.get(arg.get("aars")));
        List<Path> testAars = readList(Paths.get(arg.get("testAars")));
        // An AAR on both lists is unpacked only once, into the main classes, and its numbered
        // directory is not made twice.
        testAars.removeAll(mainAars);
        Path manifest = Paths.get(arg.get("manifest"));
        Path res = Paths.get(arg.get("res"));
        Path assets = Paths.get(arg.get("assets"));
        Path gen = Paths.get(arg.get("gen"));
        Path classes = Paths.get(arg.get("classes"));
        Path testClasses = Paths.get(arg.get("testClasses"));

        String fingerprint = fingerprint(mainAars, testAars, manifest, res, assets, args);
        Path stamp = work.resolve("fingerprint.txt");
        // The work is skipped only when the inputs hash the same and the outputs still exist.
        // Deleting resources.ap_, classes or the test properties therefore forces a full run.
        if (Files.exists(stamp) && Files.readString(stamp).equals(fingerprint) && Files.exists(work.resolve("resources.ap_"))
                && Files.exists(classes) && Files.exists(testClasses.resolve("com/android/tools/test_config.properties"))) {
            System.out.println("[android] resources up to date");
            return;
        }
        // The stamp is removed before any work starts and written back only at the very end. A run
        // that fails partway therefore leaves no stamp, and the next run redoes everything.
        Files.deleteIfExists(stamp);

        List<Path> aarDirs = new ArrayList<>();
        int n = 0;
        // The counter prefix keeps two AARs with the same file name in separate directories. It
        // keeps counting across both lists: with two main AARs they use 000- and 001-, and the
        // first test AAR uses 002-.
        for (Path aar : mainAars) aarDirs.add(unpack(aar, work.resolve("aar").resolve(String.format("%03d-", n++) + name(aar)), classes));
        for (Path aar : testAars) unpack(aar, work.resolve("aar").resolve(String.format("%03d-", n++) + name(aar)), testClasses);

        // aapt2 compile: each AAR's res once (cached), the app's res every time it changed.
        Path flat = work.resolve("flat");
        Files.createDirectories(flat);
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", work.resolve("resources.ap_").toString(),
                "-I", arg.get("framework"), "--manifest", manifest.toString(), "--auto-add-overlay",
                "--java", gen.toString(), "--output-text-symbols", work.resolve("R.txt").toString(),
                "--no-version-vectors", "--no-auto-version"));
        for (Path dir : aarDirs) {
            Path r = dir.resolve("res");
            if (!Files.isDirectory(r) || isEmpty(r)) continue;
            Path zip = flat.resolve(dir.getFileName() + ".zip");
            // A compiled zip is reused while a file with its directory's name exists, so each
            // AAR's res is compiled only on the first run.
            if (!Files.exists(zip)) run(List.of("aapt2", "compile", "--dir", r.toString(), "-o", zip.toString()));
            // With --auto-add-overlay, each -R input is an overlay, and the last conflicting
            // resource given wins. The app's res is added after all the AARs, so its values
            // override theirs.
            link.add("-R");
            link.add(zip.toString());
        }
        if (Files.isDirectory(res) && !isEmpty(res)) {
            Path zip = flat.resolve("app.zip");
            // Rebuilt on every run that passes the fingerprint check, so resources deleted from
            // src/main/res do not survive from an earlier compile.
            Files.deleteIfExists(zip);
            run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString()));
            link.add("-R");
            link.add(zip.toString());
        }
        // The app's assets come before those of any AAR.
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        for (Path dir : aarDirs) {
            Path a = dir.resolve("assets");
            if (Files.isDirectory(a)) { link.add("-A"); link.add(a.toString()); }
        }
        // gen is emptied before linking, so R classes of packages that are no longer linked do not
        // remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        run(link);
        // The sources hold the Manifest class of the app's permissions already.
        Files.deleteIfExists(gen.resolve(manifestPackage(manifest).replace('.', '/')).resolve("Manifest.java"));

        // An R class per AAR package (the AARs' bytecode reads its own R at run time), values from the app's R.txt.
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            // R.txt lines look like "int drawable icon 0x7f080001". This maps the key "drawable
            // icon" to the value "int 0x7f080001". The limit of 4 keeps a styleable array such as
            // "int[] styleable Foo { 0x1, 0x2 }" as one value, "int[] { 0x1, 0x2 }".
            if (p.length == 4) values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        String appPackage = manifestPackage(manifest);
        // The app package starts out as done because link already wrote its R. Among AARs that
        // share a package, only the first one in list order gets an R.
        Set<String> done = new HashSet<>(List.of(appPackage));
        for (Path dir : aarDirs) {
            Path rtxt = dir.resolve("R.txt");
            Path man = dir.resolve("AndroidManifest.xml");
            // AARs without a manifest or R.txt, or with an empty R.txt, get no R class.
            if (!Files.exists(rtxt) || !Files.exists(man) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(man);
            if (!done.add(pkg)) continue;
            List<String> keys = new ArrayList<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length == 4) keys.add(p[1] + " " + p[2]);
            }
            // The names come from the AAR's own R.txt, but the numbers come from the app's link.
            // This way an AAR's code reads the ids that are actually in resources.ap_.
            writeR(gen, pkg, keys, values);
        }
        for (String pkg : arg.getOrDefault("extraRPackages", "").split(",")) {
            // Each extra package receives every symbol of the app. Blank entries from empty or
            // trailing commas are skipped.
            if (!pkg.isEmpty() && done.add(pkg)) writeR(gen, pkg, new ArrayList<>(values.keySet()), values);
        }

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The paths are written as absolute paths, so the tests find the files whatever their
        // working directory is.
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
        // Created even when no AAR supplied any classes, so the up-to-date check, which requires
        // this directory, can pass next time.
        Files.createDirectories(classes);
        Files.writeString(stamp, fingerprint);
    }

    static void writeR(Path gen, String pkg, List<String> keys, Map<String, String> values) throws IOException {
        // A TreeMap, so the inner classes come out sorted by type name. The fields within each
        // class follow the order of keys.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : keys) {
            String[] k = key.split(" ");
            String v = values.get(key);
            String decl;
            // A name with no app value gets a placeholder. A styleable without '_' is an attribute
            // array and gets {}, while one with '_' is an index and gets 0. For example,
            // "styleable Foo" becomes int[] Foo = {} and "styleable Foo_bar" becomes int Foo_bar =
            // 0.
            if (v == null) decl = k[0].equals("styleable") && !k[1].contains("_")
                    ? "public static final int[] " + k[1] + " = {};" : "public static final int " + k[1] + " = 0;";
            else {
                String[] t = v.split(" ", 2);
                // An int[] value is already written as "{ 0x1, 0x2 }", which is a valid Java array
                // initializer, so it is used as is.
                decl = t[0].equals("int[]") ? "public static final int[] " + k[1] + " = " + t[1] + ";"
                        : "public static final int " + k[1] + " = " + t[1] + ";";
            }
            types.computeIfAbsent(k[0], x -> new StringBuilder()).append("    ").append(decl).append('\n');
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    static void copySources(Path src, Path dst, Path excludedFile) throws IOException {
        Set<String> excluded = new HashSet<>();
        List<String> prefixes = new ArrayList<>();
        if (Files.exists(excludedFile)) for (String l : Files.readAllLines(excludedFile)) {
            l = l.trim();
            if (l.isEmpty() || l.startsWith("#")) continue;
            if (l.endsWith("/**")) prefixes.add(l.substring(0, l.length() - 2)); else excluded.add(l);
        }
        Set<String> keep = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel) || prefixes.stream().anyMatch(rel::startsWith)) continue;
                keep.add(rel);
                Path t = dst.resolve(rel);
                // A copy is skipped when the modified time and size both match. COPY_ATTRIBUTES
                // carries the source's time over to the copy, which is what lets the next run see
                // them as equal.
                if (Files.exists(t) && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(p))
                        && Files.size(t) == Files.size(p)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Files in dst that did not come from src this time, including newly excluded ones, are
        // deleted. Empty directories are left behind.
        if (Files.isDirectory(dst)) try (Stream<Path> s = Files.walk(dst)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator)
                if (!keep.contains(dst.relativize(p).toString().replace(File.separatorChar, '/'))) Files.delete(p);
        }
        System.out.println("[android] sources: " + keep.size() + " files in the build");
    }

    static Path unpack(Path aar, Path dir, Path classes) throws IOException {
        Path marker = dir.resolve(".unpacked");
        // The marker is written only after all entries are extracted. A directory left half
        // unpacked by a failed run has no marker, so it is wiped and unpacked again.
        if (!Files.exists(marker)) {
            deleteTree(dir);
            Files.createDirectories(dir);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.equals("classes.jar")
                            || n.startsWith("res/") || n.startsWith("assets/") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        Path t = dir.resolve(n);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            Files.writeString(marker, aar.toString());
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        // Every file in libs is treated as a jar. Extraction put only .jar files there.
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.forEach(jars::add); }
        for (Path jar : jars) {
            try (ZipFile z = new ZipFile(jar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // META-INF is skipped apart from .kotlin_module files. Entries with the same
                    // name in later jars or AARs overwrite earlier ones in classes.
                    if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
                    Path t = classes.resolve(n);
                    Files.createDirectories(t.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        return dir;
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Takes the first package="..." found anywhere in the text. It returns an empty string
        // when the text has no such attribute.
        return m.find() ? m.group(1) : "";
    }

    static String fingerprint(List<Path> main, List<Path> test, Path manifest, Path res, Path assets, String[] args) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The arguments are hashed one after another with no separator, and so are the path, time
        // and size of each file.
        for (String a : args) md.update(a.getBytes(StandardCharsets.UTF_8));
        List<Path> files = new ArrayList<>(main);
        files.addAll(test);
        files.add(manifest);
        for (Path dir : List.of(res, assets)) if (Files.isDirectory(dir)) try (Stream<Path> s = Files.walk(dir)) {
            // Sorted because Files.walk gives no fixed order, and an unsorted list could change
            // the hash with no real change to the files.
            s.filter(Files::isRegularFile).sorted().forEach(files::add);
        }
        for (Path f : files) {
            md.update(f.toString().getBytes(StandardCharsets.UTF_8));
            if (Files.exists(f)) {
                // Only the modified time and size are hashed, not the content. An edit that keeps
                // both the same is therefore not seen. A missing file adds only its path.
                md.update(Long.toString(Files.getLastModifiedTime(f).toMillis()).getBytes());
                md.update(Long.toString(Files.size(f)).getBytes());
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static List<Path> readList(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        // The file is split on File.pathSeparator, which is ':' on Unix and ';' on Windows. Blank
        // parts are skipped, and a missing file gives an empty list.
        for (String s : Files.readString(f).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    static String name(Path aar) {
        return aar.getFileName().toString().replaceAll("\\.aar$", "");
    }

    static boolean isEmpty(Path dir) throws IOException {
        // True when the tree holds no regular file at any depth, so a res that contains only empty
        // folders counts as empty.
        try (Stream<Path> s = Files.walk(dir)) { return s.noneMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order sorts deeper paths before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout, so a single stream has to be drained.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor. Otherwise a chatty child could block on a full pipe
        // and never exit. Missing-translation notices and "warn:" lines are dropped.
        List<String> out = new BufferedReader(new InputStreamReader(p.getInputStream())).lines()
                .filter(l -> !l.contains("has no default translation") && !l.contains("warn:")).collect(Collectors.toList());
        int rc = p.waitFor();
        if (rc != 0) {
            out.stream().limit(200).forEach(System.err::println);
            // Only the first 200 lines of output are printed. The message names the first two
            // words of the command, such as "aapt2 link".
            throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, 2)));
        }
    }
}
