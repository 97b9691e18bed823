"""Works out the flat library closure that pom.xml lists: reads each library's Gradle module
metadata (or its POM), picks the Android/JVM runtime variant, follows redirects and takes the
highest requested version (some groups forced, see FORCE), and prints group:artifact:version:type.
usage: library_closure.py GROUP:ARTIFACT:VERSION..."""
import json, sys, os, re, urllib.request, xml.etree.ElementTree as ET
BASE = "https://repo.maven.apache.org/maven2"
CACHE = os.path.join(os.environ.get("TMPDIR", "/tmp"), "library-closure-cache")
def fetch(path):
    p = os.path.join(CACHE, path)
    if os.path.exists(p):
        return open(p, 'rb').read() if os.path.getsize(p) else None
    os.makedirs(os.path.dirname(p), exist_ok=True)
    try:
        data = urllib.request.urlopen(BASE + "/" + path, timeout=60).read()
    except Exception:
        data = b""
    open(p, 'wb').write(data)
    return data or None
def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for x in parts:
        if x.isdigit(): out.append((2, int(x), ''))
        else:
            q = {'alpha':0,'beta':1,'rc':2}.get(re.sub(r'\d+','',x).lower(), 3 if x in ('android','jre','final') else -1)
            out.append((1 if q>=3 else 0, q, x))
    return out
def gpath(g,a,v,ext): return f"{g.replace('.','/')}/{a}/{v}/{a}-{v}.{ext}"
def clean(v):
    if v is None: return None
    m = re.match(r'^\[([^,\]]+)\]$', v) or re.match(r'^\[([^,]+),', v)
    return m.group(1) if m else v
def deps_of(g,a,v):
    """returns (type, [(g,a,v)], redirect or None)"""
    mod = fetch(gpath(g,a,v,'module'))
    if mod:
        j = json.loads(mod)
        vs = j.get('variants', [])
        def score(var):
            at = var.get('attributes', {})
            s = 0
            if at.get('org.gradle.usage') == 'java-runtime': s += 10
            elif at.get('org.gradle.usage') == 'java-api': s += 5
            else: return -100
            if at.get('org.gradle.category', 'library') != 'library': return -100
            if at.get('org.gradle.docstype'): return -100
            pt = at.get('org.jetbrains.kotlin.platform.type')
            if pt == 'androidJvm': s += 6
            elif pt == 'jvm': s += 4
            elif pt is None: s += 3
            else: return -100
            if 'debug' in var['name'].lower(): s -= 3
            if at.get('org.gradle.jvm.environment') == 'android': s += 2
            if at.get('org.gradle.jvm.environment') == 'standard-jvm': s += 1
            return s
        best = max(vs, key=score) if vs else None
        if best is not None and score(best) > 0:
            if 'available-at' in best:
                r = best['available-at']
                return None, [], (r['group'], r['module'], r['version'])
            ds = []
            for d in best.get('dependencies', []):
                ver = d.get('version', {})
                vv = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
                if vv: ds.append((d['group'], d['module'], clean(vv)))
            files = [f['name'] for f in best.get('files', [])]
            t = 'aar' if any(f.endswith('.aar') for f in files) else ('jar' if files else 'pom')
            return t, ds, None
    pom = fetch(gpath(g,a,v,'pom'))
    if not pom:
        return 'missing', [], None
    txt = re.sub(rb'xmlns="[^"]+"', b'', pom, count=1)
    root = ET.fromstring(txt)
    props = {e.tag: (e.text or '') for e in (root.find('properties') or [])}
    props['project.version'] = v
    pk = root.findtext('packaging') or 'jar'
    # parent dependencyManagement for versions
    dm = {}
    def load_dm(r, depth=0):
        par = r.find('parent')
        if par is not None and depth < 5:
            pp = fetch(gpath(par.findtext('groupId'), par.findtext('artifactId'), par.findtext('version'), 'pom'))
            if pp:
                pr = ET.fromstring(re.sub(rb'xmlns="[^"]+"', b'', pp, count=1))
                for e in (pr.find('properties') or []): props.setdefault(e.tag, e.text or '')
                load_dm(pr, depth+1)
        for d in r.findall('dependencyManagement/dependencies/dependency'):
            dm[(d.findtext('groupId'), d.findtext('artifactId'))] = d.findtext('version')
    load_dm(root)
    def sub(s):
        if s is None: return None
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    ds = []
    for d in root.findall('dependencies/dependency'):
        sc = d.findtext('scope') or 'compile'
        if sc not in ('compile', 'runtime') or (d.findtext('optional') or '').strip() == 'true': continue
        dg, da = sub(d.findtext('groupId')), sub(d.findtext('artifactId'))
        dv = sub(d.findtext('version')) or dm.get((dg, da))
        if dv: ds.append((dg, da, clean(sub(dv))))
    t = {'aar': 'aar', 'bundle': 'jar', 'pom': 'pom'}.get(pk, 'jar')
    return t, ds, None

FORCE = {'androidx.compose.ui':'1.7.6','androidx.compose.foundation':'1.7.6','androidx.compose.animation':'1.7.6','androidx.compose.runtime':'1.7.6','androidx.compose.material':'1.7.6','androidx.compose.material3':'1.3.1','org.robolectric:nativeruntime-dist-compat':'1.0.19','org.jetbrains.kotlin':'2.2.21','com.google.guava:guava':'33.3.1-android'}
def force(g,a):
    return FORCE.get(g+':'+a) or (FORCE.get(g) if not (g=='org.jetbrains.kotlin' and a.startswith('kotlin-stdlib-common')) else None)
def main(roots):
    want = {}
    for r in roots:
        g,a,v = r.split(':'); want[(g,a)] = v
    req = {k: [v] for k, v in want.items()}
    prev = None
    while True:
        types = {}; done = set(); stack = [(g,a,v) for (g,a),v in want.items()]
        while stack:
            g,a,v = stack.pop()
            v = want.get((g,a)) or force(g,a) or max(req[(g,a)], key=vkey)
            if (g,a) in types: continue
            t, ds, red = deps_of(g,a,v)
            if red: ds = [red]; t = 'pom'
            types[(g,a)] = (t, v)
            for d in ds:
                if d[0] is None or d[1] is None or d[2] is None: continue
                req.setdefault((d[0], d[1]), [])
                if d[2] not in req[(d[0], d[1])]: req[(d[0], d[1])].append(d[2])
                stack.append(d)
        cur = sorted(types.items())
        if cur == prev: break
        prev = cur
    for (g,a),(t,v) in cur:
        print(f"{g}:{a}:{v}:{t}")
main(sys.argv[1:])
