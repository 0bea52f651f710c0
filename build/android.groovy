// Android build steps that Maven has no plugin for. Run by gmavenplus in the `initialize` phase.
//  1. explode every `aar` dependency, copy the classes of its classes.jar (+ libs/*.jar) into
//     target/classes (compile scope) or target/test-classes (test scope);
//  2. make the libraries' res/ digestible for Debian's aapt (Android 10, API 29 framework);
//  3. aapt: app res + library res -> target/resources.ap_ + app R.java + R.txt;
//  4. R.java for every library package from the library's R.txt and the final ids;
//  5. Robolectric's com/android/tools/test_config.properties (+ a merged AndroidManifest.xml, BuildConfig).
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import java.util.regex.Matcher
import groovy.xml.XmlParser
import groovy.xml.XmlNodePrinter

// settings: -Dandroid.x=... or <properties><android.x> in the pom
def prop = { String k, String d = null -> session.userProperties.getProperty(k) ?: project.properties.getProperty(k) ?: d }
File base = project.basedir
File target = new File(project.build.directory)
File classesDir = new File(project.build.outputDirectory)
File testClassesDir = new File(project.build.testOutputDirectory)
File explodedDir = new File(target, 'aars')
File resWork = new File(target, 'aar-res')
File rDir = new File(prop('android.rDir', new File(target, 'generated-sources/r').path))
File manifest = new File(base, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(base, prop('android.res', 'src/main/res'))
File appAssets = new File(base, prop('android.assets', 'src/main/assets'))
File frameworkRes = new File(prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk'))
String aapt = prop('android.aapt', 'aapt')
File apk = new File(target, 'resources.ap_')
String appPackage = (manifest.text =~ /package="([^"]+)"/)[0][1]

def t0 = System.currentTimeMillis()
def aars = project.artifacts.findAll { it.type == 'aar' }.sort { it.id }

// ---- 1. explode + classes ------------------------------------------------------------
def explode = { a ->
    File d = new File(explodedDir, "${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(d, '.exploded')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        d.deleteDir(); d.mkdirs()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().each { e ->
                File o = new File(d, e.name)
                if (!o.canonicalPath.startsWith(d.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
                if (e.directory) { o.mkdirs() } else { o.parentFile.mkdirs(); o.withOutputStream { it << z.getInputStream(e) } }
            }
        }
        stamp.text = a.id
    }
    d
}
def isTest = { a -> a.scope == 'test' }
def exploded = aars.collectEntries { [(it): explode(it)] }

def copyClasses = { List list, File dest ->
    File stamp = new File(dest, 'META-INF/aar-classes.stamp')
    String want = list*.id.join('\n')
    if (stamp.exists() && stamp.text == want) return 0
    int n = 0
    list.each { a ->
        File d = exploded[a]
        def jars = [new File(d, 'classes.jar')] + (new File(d, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        jars.findAll { it.exists() }.each { jar ->
            new ZipInputStream(jar.newInputStream()).withCloseable { zin ->
                def e
                while ((e = zin.nextEntry) != null) {
                    String name = e.name
                    if (e.directory || name == 'META-INF/MANIFEST.MF' || name.endsWith('module-info.class') || name.startsWith('META-INF/versions/')) continue
                    File o = new File(dest, name); o.parentFile.mkdirs()
                    o.withOutputStream { it << zin }
                    n++
                }
            }
        }
    }
    stamp.parentFile.mkdirs(); stamp.text = want
    n
}
int nMain = copyClasses(aars.findAll { !isTest(it) }, classesDir)
int nTest = copyClasses(aars.findAll { isTest(it) }, testClassesDir)
log.info("android: ${aars.size()} aars, ${nMain} main + ${nTest} test library class files copied (${System.currentTimeMillis() - t0} ms)")

// ---- 2. library resources -> aapt1-compatible copies ----------------------------------
int maxApi = (prop('android.aapt.maxApi', '29')) as int   // Debian's framework-res.apk is API 29 (Android 10)
File fwAttrsFile = new File(target, 'framework-attrs.txt')
if (!fwAttrsFile.exists()) {
    def out = new StringBuilder(); def err = new StringBuilder()
    def pr = [aapt, 'dump', 'resources', frameworkRes.path].execute(); pr.consumeProcessOutput(out, err); pr.waitFor()
    fwAttrsFile.text = (out =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+)/).collect { it[1] }.toSet().join('\n')
}
Set<String> fwAttrs = fwAttrsFile.readLines() as Set

def libsWithRes = aars.findAll { a -> def r = new File(exploded[a], 'res'); r.isDirectory() && r.list().length > 0 }
Map<String, String> macros = [:]
libsWithRes.each { a ->
    new File(exploded[a], 'res').eachDirMatch(~/values.*/) { vd ->
        vd.eachFileMatch(~/.*\.xml/) { f -> (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() } }
    }
}
def demacro = { String t ->
    for (int i = 0; i < 5 && t.contains('@macro/'); i++) t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> Matcher.quoteReplacement(macros[n] ?: all) }
    t
}
Set<String> missingAttrs = [] as Set
List<String> dropped = []
def fixXml = { String t, boolean values ->
    t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>\s*/, '')
    t = demacro(t)
    t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>')
    t = t.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item name="$1" type="id"/>')
    t = t.replaceAll(/<dimen name="([^"]+)">\s*([-\d.]+)\s*<\/dimen>/, '<item name="$1" type="dimen" format="float">$2</item>')
    t = t.replaceAll(/<dimen name="([^"]+)">\s*([-\d.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
    t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
    // <font name="x">@font/y</font> aliases in values (aapt2 only): as an <item type="font">
    t = t.replaceAll(/<font name="([^"]+)">([^<]*)<\/font>/, '<item name="$1" type="font">$2</item>')
    // android:* attributes newer than framework-res: keep the R field (Styleable_android_x) via a local attr
    t = t.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, n ->
        if (n in fwAttrs) return all
        missingAttrs << n; "<attr name=\"android_${n}\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
    }
    if (values) {
        t = t.replaceAll(/<item name="android:(\w+)"[^>]*>[^<]*<\/item>/) { all, n -> if (n in fwAttrs) return all; missingAttrs << n; '' }
    } else {
        t = t.replaceAll(/\sandroid:(\w+)="[^"]*"/) { all, n -> if (n in fwAttrs) return all; missingAttrs << n; '' }
    }
    t
}
List<File> libResDirs = []
Set<String> ids = [] as Set
def collectIds = { String t -> (t =~ /@\+id\/([A-Za-z0-9_.]+)/).each { ids << it[1] } }
libsWithRes.each { a ->
    File src = new File(exploded[a], 'res')
    File dst = new File(resWork, "${a.groupId}/${a.artifactId}-${a.version}/res")
    File stamp = new File(dst.parentFile, '.done')
    boolean fresh = !(stamp.exists() && stamp.lastModified() >= a.file.lastModified())
    if (fresh) dst.parentFile.deleteDir()
    src.eachDir { qd ->
        def m = qd.name =~ /-v(\d+)$/
        if (m.find() && (m.group(1) as int) > maxApi) { dropped << "${a.artifactId}/${qd.name}".toString(); return }
        qd.eachFile { f ->
            File o = new File(dst, "${qd.name}/${f.name}")
            if (f.name.endsWith('.xml')) {
                String t = fresh ? fixXml(f.getText('UTF-8'), qd.name.startsWith('values')) : o.getText('UTF-8')
                collectIds(t)
                if (fresh) { o.parentFile.mkdirs(); o.setText(t, 'UTF-8') }
            } else if (fresh) { o.parentFile.mkdirs(); o.bytes = f.bytes }
        }
    }
    if (fresh) { stamp.parentFile.mkdirs(); stamp.text = a.id }
    libResDirs << dst
}
if (appRes.isDirectory()) appRes.eachFileRecurse { f -> if (f.name.endsWith('.xml')) collectIds(f.getText('UTF-8')) }
// aapt1 resolves @id/x only if x was declared before use; aapt2 does not care. Declare all ids up front.
File idsRes = new File(resWork, '_ids/res'); new File(idsRes, 'values').mkdirs()
String idsText = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
    ids.sort().collect { "  <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'
File idsFile = new File(idsRes, 'values/ids.xml')
if (!idsFile.exists() || idsFile.getText('UTF-8') != idsText) idsFile.setText(idsText, 'UTF-8')
if (missingAttrs) log.info("android: framework-res (API ${maxApi}) lacks android:${missingAttrs.sort().join(', android:')}: replaced by local attrs / dropped")
if (dropped) log.debug("android: dropped resource dirs newer than API ${maxApi}: ${dropped}")

// ---- 2b. manifest: app manifest + the <application> children and <uses-permission> of every aar
//      (a small subset of AGP's manifest merger: same-name elements are merged, tools:* dropped,
//      ${applicationId} replaced). Test-scope aars count too (ui-test-manifest's ComponentActivity).
File mergedManifest = new File(target, 'AndroidManifest.xml')
def parser = { new XmlParser(false, false) }
Node app = parser().parseText(manifest.getText('UTF-8'))
Node appApplication = app.application[0] ?: app.appendNode('application')
def nameOf = { Node n -> n.attribute('android:name') }
def stripTools = { Node n -> n.attributes().keySet().findAll { it.toString().startsWith('tools:') }.each { n.attributes().remove(it) }; n.children().findAll { it instanceof Node }.each { owner.call(it) } }
aars.each { a ->
    File mf = new File(exploded[a], 'AndroidManifest.xml')
    if (!mf.exists()) return
    Node lib = parser().parseText(mf.getText('UTF-8').replace('${applicationId}', appPackage))
    lib.'uses-permission'.each { Node up -> if (!app.'uses-permission'.any { nameOf(it) == nameOf(up) }) { stripTools(up); app.children().add(0, up) } }
    lib.application.each { Node la ->
        la.children().findAll { it instanceof Node }.each { Node c ->
            stripTools(c)
            Node same = appApplication.children().find { it instanceof Node && it.name() == c.name() && nameOf(it) == nameOf(c) }
            if (same == null) { appApplication.append(c); return }
            c.children().findAll { it instanceof Node }.each { Node cc ->   // e.g. androidx.startup meta-data
                if (!same.children().any { it instanceof Node && it.name() == cc.name() && nameOf(it) == nameOf(cc) && nameOf(cc) != null }) same.append(cc)
            }
        }
    }
}
def sw = new StringWriter()
def printer = new XmlNodePrinter(new PrintWriter(sw), '    ')
printer.preserveWhitespace = true
printer.print(app)
String mergedText = '<?xml version="1.0" encoding="utf-8"?>\n' + sw
if (!mergedManifest.exists() || mergedManifest.getText('UTF-8') != mergedText) mergedManifest.setText(mergedText, 'UTF-8')

// ---- 3. aapt ------------------------------------------------------------------------------
rDir.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', mergedManifest.path, '-I', frameworkRes.path, '-J', rDir.path, '-F', apk.path,
           '--output-text-symbols', target.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]           // first -S wins: app overrides libraries
// aapt 1 has no `navigation` resource type: it skips res/navigation*/ (ignore pattern) and gets the graphs
// as res/xml*/ from a staging dir; step 3b adds R.navigation.<name> (= the xml resource's id) to the R classes
File navRes = new File(resWork, '_nav/res')
Set<String> navNames = [] as Set
navRes.deleteDir()
appRes.listFiles()?.findAll { it.isDirectory() && it.name ==~ /navigation(-.*)?/ }?.each { nd ->
    nd.eachFileMatch(~/.*\.xml/) { f ->
        File o = new File(navRes, nd.name.replaceFirst('navigation', 'xml') + '/' + f.name); o.parentFile.mkdirs(); o.bytes = f.bytes
        o.lastModified = f.lastModified(); navNames << f.name[0..-5]
    }
}
if (navNames) cmd += ['-S', navRes.path, '--ignore-assets', '!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:<dir>navigation*']
// Type ids: the app's res/values/public.xml pins the types whose ids the code holds as numbers (attr 0x04,
// string 0x14, ...). aapt 1 puts every type it is not told about into the free slots from 0x01 up and aborts
// unless the type in slot 0x01 is attr ("First type is not attr!"), so each other type present gets a slot
// here (one <public> entry per type, in an overlay dir), leaving 0x01 empty.
File typesRes = new File(resWork, '_types/res')
Map<String, Integer> typeIds = [:]
File appPublic = new File(appRes, 'values/public.xml')
if (appPublic.exists()) (appPublic.getText('UTF-8') =~ /<public\s+type="(\w+)"[^>]*?id="0x7f([0-9a-fA-F]{2})/).each { typeIds.putIfAbsent(it[1], Integer.parseInt(it[2], 16)) }
Map<String, String> firstOfType = new TreeMap<>()
def valueTag = ~/<(bool|integer|fraction|plurals|string-array|integer-array|array|string|color|dimen|style)\s+name="([^":]+)"/
def itemTag = ~/<item\s+(?:name="([^":]+)"\s+type="(\w+)"|type="(\w+)"\s+name="([^":]+)")/
([appRes, navRes, idsRes] + libResDirs).findAll { it.isDirectory() }.each { d ->
    d.eachDir { qd ->
        String t = qd.name.split('-')[0]
        if (t == 'navigation') return
        if (t != 'values') { qd.eachFile { f -> if (!f.name.startsWith('.')) firstOfType.putIfAbsent(t, f.name.replaceFirst(/\..*$/, '')) }; return }
        qd.eachFileMatch(~/.*\.xml/) { f ->
            String x = f.getText('UTF-8')
            (x =~ valueTag).each { m -> firstOfType.putIfAbsent(m[1] in ['string-array', 'integer-array'] ? 'array' : m[1], m[2]) }
            (x =~ itemTag).each { m -> firstOfType.putIfAbsent(m[2] ?: m[3], m[1] ?: m[4]) }
            if (x.contains('<attr ')) firstOfType.putIfAbsent('attr', '')
            if (x.contains('@+id/') || x.contains('type="id"')) firstOfType.putIfAbsent('id', '')
        }
    }
}
Map<String, Integer> preferredTypeIds = [anim: 0x02, animator: 0x03, attr: 0x04, bool: 0x05, color: 0x06, dimen: 0x07, drawable: 0x08,
    font: 0x09, id: 0x0a, integer: 0x0b, interpolator: 0x0c, layout: 0x0d, array: 0x0e, menu: 0x0f, mipmap: 0x10, plurals: 0x11,
    xml: 0x12, raw: 0x13, string: 0x14, style: 0x15, transition: 0x16, fraction: 0x17]
def pins = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by build/android.groovy: a type id for every type the app does not pin -->\n<resources>\n')
firstOfType.each { t, n ->
    if (typeIds.containsKey(t) || !n) return
    Integer want = preferredTypeIds[t]
    if (want == null || typeIds.containsValue(want)) want = ((0x02..0xff).find { !typeIds.containsValue(it) && !(it in preferredTypeIds.values()) })
    typeIds[t] = want
    pins << "    <public type=\"${t}\" name=\"${n}\" id=\"0x7f${String.format('%02x', want)}0000\"/>\n"
}
pins << '</resources>\n'
File pinsFile = new File(typesRes, 'values/public.xml'); pinsFile.parentFile.mkdirs()
if (!pinsFile.exists() || pinsFile.getText('UTF-8') != pins.toString()) pinsFile.setText(pins.toString(), 'UTF-8')
cmd += ['-S', typesRes.path]
cmd += ['-S', idsRes.path]
libResDirs.each { cmd += ['-S', it.path] }
// assets: libraries' assets/ then the app's (app wins) merged into one dir (Robolectric reads them from the apk)
File mergedAssets = new File(target, 'merged-assets')
mergedAssets.deleteDir()
(aars.collect { new File(exploded[it], 'assets') } + [appAssets]).findAll { it.isDirectory() }.each { ad ->
    ad.eachFileRecurse { f -> if (f.file) { File o = new File(mergedAssets, ad.toPath().relativize(f.toPath()).toString()); o.parentFile.mkdirs(); o.bytes = f.bytes; o.lastModified = f.lastModified() } }
}
if (mergedAssets.isDirectory()) cmd += ['-A', mergedAssets.path]
// up-to-date check: command line + every input file's size/mtime
def sig = new StringBuilder(cmd.join(' ')).append('\n')
([appRes, mergedAssets, idsRes, typesRes] + libResDirs.collect { it.parentFile }).findAll { it.exists() }.each { d ->
    d.eachFileRecurse { f -> if (f.file) sig << f.path << ' ' << f.length() << ' ' << f.lastModified() << '\n' }
}
sig << mergedManifest.getText('UTF-8')
File sigFile = new File(target, 'aapt.signature')
File rTxt = new File(target, 'R.txt')
boolean aaptUpToDate = apk.exists() && rTxt.exists() && sigFile.exists() && sigFile.getText('UTF-8') == sig.toString()
if (!aaptUpToDate) {
    def out = new StringBuilder(), err = new StringBuilder()
    def proc = cmd.execute(); proc.consumeProcessOutput(out, err); int rc = proc.waitFor()
    def msgs = (out.toString() + err.toString()).readLines().findAll { it.trim() && !it.contains('has no default translation') && !it.contains('due to ANDROID_AAPT_IGNORE pattern') }
    if (rc != 0) { sigFile.delete(); msgs.each { log.error(it) }; throw new RuntimeException("aapt failed (exit ${rc}); command: ${cmd.join(' ')}") }
    msgs.each { log.warn("aapt: " + it) }
    sigFile.setText(sig.toString(), 'UTF-8')
}

// ---- 3b. the app's R for the other packages of its modules --------------------------------------------
//      The code reaches the one resource table through several R classes: `import app.R`, `com.tech.bazaar.topup.R`,
//      fully qualified `com.vm.R.drawable.x`, and unqualified `R.` in files of a package without an R import.
//      Each such package gets an R with the app's final ids (Kotlin does not inherit nested classes, so a class of
//      its own rather than a subclass). The full app R.java is ~9,000 fields (3 MB) with the library symbols, so
//      these copies hold the symbols the sources name (R.<type>.<name> anywhere in src/main/java), from R.txt.
//      The packages come from the same scan plus -Dandroid.rPackages=a.b,c.d; packages with a library R (from an
//      aar) are left to step 4. Data binding's BR likewise: `_all` plus every BR.<name> the package's sources use.
File appR = new File(rDir, appPackage.replace('.', '/') + '/R.java')
String appRText = appR.getText('UTF-8')
if (navNames && !appRText.contains('class navigation ')) {   // R.navigation.<graph> = the id aapt gave res/xml/<graph>
    Map<String, String> xmlIds = [:]
    rTxt.eachLine { l -> def p = l.split(' ', 4); if (p.length == 4 && p[1] == 'xml') xmlIds[p[2]] = p[3] }
    def nav = new StringBuilder("    public static final class navigation {\n")
    navNames.sort().each { n -> nav << "        public static final int ${n}=${xmlIds[n]};\n" }
    nav << "    }\n"
    int at = appRText.lastIndexOf('}')
    appRText = appRText.substring(0, at) + nav + appRText.substring(at)
    appR.setText(appRText, 'UTF-8')
    rTxt.append(navNames.sort().collect { "int navigation ${it} ${xmlIds[it]}\n" }.join(''), 'UTF-8')
}
Set<String> libRPackages = aars.collect { a ->
    File mf = new File(exploded[a], 'AndroidManifest.xml')
    mf.exists() ? (mf.getText('UTF-8') =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
}.findAll { it } as Set
libRPackages << 'android'
Set<String> rPackages = new TreeSet<>((prop('android.rPackages', '')).split(/[,\s]+/).findAll { it })
Map<String, Set<String>> brPackages = [:].withDefault { new TreeSet<String>() }
File javaSrc = new File(base, prop('android.javaSrc', 'src/main/java'))
def rUse = ~/(?<![\w.])((?:[A-Za-z_]\w*\.)*)R\.([a-z_]\w*)\.(\w+)/
Set<String> usedSyms = [] as Set
def brUse = ~/(?<![\w.])((?:[A-Za-z_]\w*\.)*)BR\.(\w+)/
if (javaSrc.isDirectory()) javaSrc.eachFileRecurse { f ->
    if (!(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
    String t = f.getText('UTF-8')
    if (!t.contains('R.')) return
    t = t.replaceAll(/(?s)\/\*.*?\*\//, '').replaceAll(/\/\/[^\n]*/, '')
    String pkg = (t =~ /(?m)^\s*package\s+([\w.]+)/).with { it.find() ? it.group(1) : '' }
    def rImports = (t =~ /(?m)^\s*import\s+([\w.]+)\.R\s*;?\s*$/).collect { it[1] }
    def brImports = (t =~ /(?m)^\s*import\s+([\w.]+)\.BR\s*;?\s*$/).collect { it[1] }
    rPackages.addAll(rImports)
    (t =~ rUse).each { m ->
        String q = m[1] ? m[1][0..-2] : ''
        if (q) rPackages << q else if (!rImports && pkg) rPackages << pkg
        usedSyms << "${m[2]} ${m[3]}".toString()
    }
    (t =~ brUse).each { m ->
        String q = m[1] ? m[1][0..-2] : (brImports ? brImports[0] : pkg)
        if (q) brPackages[q] << m[2]
    }
    brImports.each { brPackages[it] }
}
rPackages.removeAll(libRPackages + [appPackage])
Map<String, List<String>> usedByType = new TreeMap<>()
rTxt.eachLine { l ->
    def p = l.split(' ', 4)
    if (p.length == 4 && "${p[1]} ${p[2]}".toString() in usedSyms)
        usedByType.computeIfAbsent(p[1]) { [] } << (p[0] == 'int[]' ? "    public static final int[] ${p[2]} = ${p[3].replace('{', '{ ').replace('}', ' }')};" : "    public static final int ${p[2]} = ${p[3]};").toString()
}
String rBody = usedByType.collect { t, ls -> "  public static final class ${t} {\n    private ${t}() {}\n" + ls.join('\n') + "\n  }\n" }.join('')
rPackages.each { pkg ->
    String text = "/* generated by build/android.groovy: the app's ids (${appPackage}.R) for the symbols the sources name */\npackage ${pkg};\n\npublic final class R {\n  private R() {}\n${rBody}}\n"
    File f = new File(rDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    if (!f.exists() || f.getText('UTF-8') != text) f.setText(text, 'UTF-8')
}
brPackages.each { pkg, names ->
    def sb = new StringBuilder("/* generated by build/android.groovy: data binding ids (no data binding compiler here) */\npackage ${pkg};\n\npublic class BR {\n  public static final int _all = 0;\n")
    (names - ['_all']).eachWithIndex { n, i -> sb << "  public static final int ${n} = ${i + 1};\n" }
    sb << "}\n"
    File f = new File(rDir, pkg.replace('.', '/') + '/BR.java'); f.parentFile.mkdirs()
    if (!f.exists() || f.getText('UTF-8') != sb.toString()) f.setText(sb.toString(), 'UTF-8')
}
log.info("android: app R copied to ${rPackages.size()} packages, BR in ${brPackages.size()}: ${rPackages.join(', ')}")

// ---- 4. R classes of the libraries (their R.txt lists the symbols, the app's R.txt has the ids) --
Map<String, String> finalSyms = [:]   // "type name" -> line
new File(target, 'R.txt').eachLine { l -> def p = l.split(' ', 4); if (p.length == 4) finalSyms["${p[1]} ${p[2]}".toString()] = l }
Map<String, Map<String, String>> pkgSyms = [:].withDefault { new TreeMap<String, String>() }  // pkg -> "type name" -> int|int[]
aars.each { a ->
    File rtxt = new File(exploded[a], 'R.txt')
    File mf = new File(exploded[a], 'AndroidManifest.xml')
    if (!rtxt.exists() || rtxt.length() == 0 || !mf.exists()) return
    String pkg = (mf.getText('UTF-8') =~ /package="([^"]+)"/)[0][1]
    if (pkg == appPackage) return
    rtxt.eachLine { l -> def p = l.split(' ', 4); if (p.length == 4) pkgSyms[pkg]["${p[1]} ${p[2]}".toString()] = p[0] }
}
int nR = 0
pkgSyms.each { pkg, syms ->
    Map<String, List<String>> byType = [:].withDefault { [] }
    syms.each { s, kind ->
        def (String type, String name) = s.split(' ')
        String l = finalSyms[s] ?: (kind == 'int[]' ? "int[] ${s} { }" : "int ${s} 0")   // symbol missing from the final table
        def p = l.split(' ', 4)
        String v = p[3]
        byType[type] << (p[0] == 'int[]' ? "    public static final int[] ${name} = ${v.replace('{', '{ ').replace('}', ' }')};" : "    public static final int ${name} = ${v};")
    }
    def sb = new StringBuilder("/* generated from the library's R.txt and the app's final ids */\npackage ${pkg};\n\npublic final class R {\n    private R() {}\n")
    byType.keySet().sort().each { t -> sb << "  public static final class ${t} {\n    private ${t}() {}\n" << byType[t].join('\n') << "\n  }\n" }
    sb << "}\n"
    File f = new File(rDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    if (!f.exists() || f.text != sb.toString()) f.text = sb.toString()
    nR++
}

// ---- BuildConfig (as AGP generates it) + a marker .kt: kotlin-maven-plugin skips compilation when its source
//      roots hold no .kt file, and src/main/java only reaches it through the @argfile source list
String vCode = (manifest.text =~ /android:versionCode="([^"]+)"/).with { it.find() ? it.group(1) : '1' }
String vName = (manifest.text =~ /android:versionName="([^"]+)"/).with { it.find() ? it.group(1) : '1.0' }
File bc = new File(rDir, appPackage.replace('.', '/') + '/BuildConfig.java')
String bcText = """/* generated by build/android.groovy */
package ${appPackage};

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("${prop('android.debug', 'true')}");
  public static final String APPLICATION_ID = "${appPackage}";
  public static final String BUILD_TYPE = "${prop('android.buildType', 'debug')}";
  public static final int VERSION_CODE = ${vCode};
  public static final String VERSION_NAME = "${vName}";
}
"""
if (!bc.exists() || bc.text != bcText) bc.text = bcText
File marker = new File(rDir, 'kotlin-source-root-marker.kt')
if (!marker.exists()) marker.text = '// generated: makes kotlin-maven-plugin see a Kotlin source root (sources come from target/main-sources.txt)\n'

// ---- 5. Robolectric build-system API ---------------------------------------------------------
new File(target, 'tmp').mkdirs()   // surefire's -Djava.io.tmpdir
File cfg = new File(testClassesDir, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
def cfgProps = new Properties()
cfgProps['android_merged_manifest'] = mergedManifest.absolutePath
cfgProps['android_resource_apk'] = apk.absolutePath
cfgProps['android_custom_package'] = appPackage
cfg.withWriter('UTF-8') { cfgProps.store(it, 'generated by build/android.groovy') }
log.info("android: aapt ${aaptUpToDate ? 'up to date' : 'ok'}, ${libResDirs.size()} library res dirs, ${nR} library R classes, ${(System.currentTimeMillis() - t0)} ms total")
