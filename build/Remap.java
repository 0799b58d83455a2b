// Build tool: copies a jar, renaming class references by package prefix (what Jetifier does for
// android.support -> androidx, and maps the embeddable compiler's shaded names back).
// Usage: java -cp asm.jar:asm-commons.jar build/Remap.java in.jar out.jar old/prefix/=new/prefix/ ...
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Prefix pairs come from the third argument onward, each written old=new, and every class name,
 * descriptor and reference inside each class is passed through map.
 */
public class Remap {
    public static void main(String[] args) throws IOException {
        // LinkedHashMap keeps argument order and map returns on the first matching prefix, so with
        // a/=x/ then a/b/=y/, a/b/C becomes x/b/C. A repeated key takes the new value but keeps
        // its first position.
        Map<String, String> prefixes = new LinkedHashMap<>();
        for (int i = 2; i < args.length; i++) {
            // A limit of 2 keeps any later '=' inside the new prefix; an argument with no '='
            // throws ArrayIndexOutOfBoundsException at pair[1].
            String[] pair = args[i].split("=", 2);
            prefixes.put(pair[0], pair[1]);
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : prefixes.entrySet()) {
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            Set<String> seen = new HashSet<>();
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                String name = entry.getName();
                if (name.endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                    // The six-character .class suffix is cut so the path maps as an internal name,
                    // e.g. old/prefix/Foo.class becomes new/prefix/Foo.class.
                    name = remapper.map(name.substring(0, name.length() - 6)) + ".class";
                }
                // When two entries map to one name only the first is kept, since ZipOutputStream
                // rejects a duplicate entry name with ZipException.
                if (!seen.add(name)) continue;
                out.putNextEntry(new ZipEntry(name));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
