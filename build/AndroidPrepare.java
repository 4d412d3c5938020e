// Build step (run by exec-maven-plugin in generate-sources): puts the Android libraries (aars) on the class path,
// runs Debian's aapt over the app's and the libraries' resources, writes the R classes and the
// test_config.properties that Robolectric reads. Arguments: <project dir> <target dir>.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidPrepare {
    static final String APP_PACKAGE = "com.sydetia.myapcc";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[1]).toAbsolutePath();
        String list = Files.readString(target.resolve("aars.txt")).trim();
        List<Path> aars = new ArrayList<>();
        for (String p : list.split(File.pathSeparator)) if (!p.isBlank()) aars.add(Paths.get(p));

        Path classes = target.resolve("classes");
        Path aarDir = target.resolve("aar");
        Path stamp = aarDir.resolve("stamp.txt");
        // fresh is true when no stamp exists or its text differs from the current list. When it is
        // false, nothing is unpacked and the loop reads res, the manifest and R.txt from the
        // directories aar/0, aar/1, … left by an earlier run. Their numbering is by list index,
        // and the list text is identical, so the same index points to the same library.
        boolean fresh = !Files.exists(stamp) || !Files.readString(stamp).equals(list);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Set<String>> libNames = new LinkedHashMap<>();
        // The numbered directories follow the order of aars.txt, so resDirs, and with it the extra
        // -S arguments passed to aapt, keep that order too.
        for (int i = 0; i < aars.size(); i++) {
            Path out = aarDir.resolve(String.valueOf(i));
            if (fresh) unpack(aars.get(i), out, classes);
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            Path rtxt = out.resolve("R.txt");
            if (pkg != null && Files.exists(rtxt)) {
                // Two libraries that declare the same package share one name set, and later one R
                // class is written for both.
                Set<String> names = libNames.computeIfAbsent(pkg, k -> new HashSet<>());
                for (String line : Files.readAllLines(rtxt)) {
                    // An R.txt row is "<java type> <resource type> <name> <value>". The key keeps
                    // fields 1 and 2, so "int id title 0x7f0a0001" is stored as "id title". Rows
                    // with fewer than three fields are ignored.
                    String[] f = line.split(" ");
                    if (f.length >= 3) names.add(f[1] + " " + f[2]);
                }
            }
        }
        // The stamp is written only after every library has been unpacked. If an unpack throws,
        // the old stamp stays, and the next run unpacks everything again.
        if (fresh) Files.writeString(stamp, list);

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path symbols = target.resolve("aapt");
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--max-res-version", "29", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString());
        }
        Path apk = target.resolve("resources.ap_");
        // --output-text-symbols makes aapt write an R.txt with the final merged ids into the aapt
        // directory, and the library R classes below are built from that file.
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // With inheritIO, aapt's messages go to this process's console. A nonzero exit stops the
        // step before any library R class or the test config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Library R classes: each library's own names, with the merged values.
        Map<String, List<String[]>> merged = new LinkedHashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // A limit of 4 keeps the whole value in f[3], even a styleable array such as "{ 0x…,
            // 0x… }" that contains spaces. Rows are grouped by resource type in file order.
            String[] f = line.split(" ", 4);
            merged.computeIfAbsent(f[1], k -> new ArrayList<>()).add(f);
        }
        // Each library gets an R class that lists only the names from its own R.txt, with the
        // values aapt assigned in the merged build. For example, "int id title 0x7f0a0001" in the
        // merged file becomes "public static int title = 0x7f0a0001;" inside class id. The fields
        // are static but not final.
        for (Map.Entry<String, Set<String>> lib : libNames.entrySet()) {
            if (lib.getKey().equals(APP_PACKAGE)) continue;
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String[]>> type : merged.entrySet()) {
                StringBuilder body = new StringBuilder();
                for (String[] f : type.getValue()) {
                    if (!lib.getValue().contains(f[1] + " " + f[2])) continue;
                    body.append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
                        .append(f[3]).append(";\n");
                }
                // A resource type with none of the library's names gets no nested class.
                if (body.length() > 0)
                    sb.append("  public static final class ").append(type.getKey()).append(" {\n").append(body).append("  }\n");
            }
            Path file = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.append("}\n").toString());
        }

        Files.createDirectories(target.resolve("tmp")); // the tests' java.io.tmpdir
        // The properties point Robolectric at the source manifest, the resource package aapt just
        // built and the app package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Without a manifest this returns null, and the caller then reads none of that library's
        // R.txt.
        if (!Files.exists(manifest)) return null;
        // A regex takes the first package="…" attribute found anywhere in the text; the XML is not
        // parsed.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Class files from every library land in the one shared classes directory. Resources, R.txt
     * and the manifest go into that library's own directory, and all other entries are dropped.
     */
    static void unpack(Path aar, Path out, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                } else if (name.startsWith("res/") || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
                    Path dest = out.resolve(name);
                    Files.createDirectories(dest.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML under res/ is rewritten; images and other binary resources are
                    // copied byte for byte.
                    if (name.startsWith("res/") && name.endsWith(".xml")) data = rewrite(name, data);
                    Files.write(dest, data);
                }
            }
        }
    }

    // aapt v1 does not read some aapt2-era forms in library resources; these rewrites keep their meaning.
    static byte[] rewrite(String name, byte[] data) {
        String s = new String(data, StandardCharsets.UTF_8);
        // For example, <id name="x"/> becomes <item type="id" name="x"/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // This drops the format attribute from an attr that redeclares an android: attribute when
        // name comes before format. The next line handles the reverse order.
        s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        s = s.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        // A dimen whose text ends in %, e.g. <dimen name="w">50%</dimen>, becomes <item
        // type="dimen" name="w">50%</item>.
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        // In layouts, every @id/ reference is turned into @+id/, so an id used before it is
        // declared still gets created. This is a plain text replace across all attributes.
        if (name.startsWith("res/layout")) s = s.replace("=\"@id/", "=\"@+id/");
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        // Files.copy below reads the ZipInputStream only up to the end of the current entry, so
        // the loop then moves on to the next one.
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            // META-INF files and module-info classes are skipped, since every jar carries its own
            // and they would overwrite one another.
            if (e.isDirectory() || name.startsWith("META-INF/") || name.endsWith("module-info.class")) continue;
            Path dest = classes.resolve(name);
            Files.createDirectories(dest.getParent());
            // A class with the same path in a later jar replaces the earlier one, so for such a
            // clash the last library in the list wins.
            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
