"""Writes out-of-build.txt grouped by reason, from the static pass's list (path TAB reason)."""
import sys, re, collections
HIDDEN_OK = ('dk.', 'java', 'kotlin', 'android', 'com.', 'org.', 'io.', 'net.', 'se.')
groups = collections.OrderedDict([
 ('old', '# Older version of the app (dk/talromex/talromex, dk/talromex/mvp): Butterknife, Parceler, AndroidAnnotations,\n# android.support, Fabric and GCM era; nothing of the current version imports them and their libraries are not served'),
 ('repeat', '# Repeat of a class that another file of the build holds (the fuller copy is the one built)'),
 ('unnamed', '# unnamed/: hidden-name copies and pieces of library classes, and app code under hidden names, not yet mapped'),
 ('hidden', '# Imports a hidden name (one- or two-letter package, truncated library package, unnamed.X) not yet pointed at the real class'),
 ('missing', '# Uses a class of the app that no file holds yet (a gap not yet written)'),
 ('needs', '# Depends on a file that is out of the build'),
 ('error', '# Compile errors not yet mended (decompiled code in lowered form, obfuscated member names, type mismatches)'),
])
out = collections.defaultdict(list)
repeats = set(l.strip() for l in open(sys.argv[2])) if len(sys.argv) > 2 else set()
# an unnamed/ file keeps the `# unnamed/:` heading (its library or reason) it stands under in the present list
kept, head = {}, None
for l in (open(sys.argv[3]) if len(sys.argv) > 3 else []):
    l = l.rstrip('\n')
    if l.startswith('#'): head = l if l.startswith('# unnamed/:') else None
    elif head: kept[l.replace('$$', '$')] = head
for line in open(sys.argv[1]):
    p, why = line.rstrip('\n').split('\t', 1)
    if p in repeats: g = 'repeat'
    elif p.startswith(('dk/talromex/talromex/', 'dk/talromex/mvp/')): g = 'old'
    elif p in kept: groups.setdefault(kept[p], kept[p]); g = kept[p]
    elif p.startswith('unnamed/'): g = 'unnamed'
    elif why.startswith('unresolved import dk.'): g = 'missing'
    elif why.startswith('unresolved import'): g = 'hidden'
    elif why.startswith('needs'): g = 'needs'
    else: g = 'error'
    out[g].append(p.replace('$', '$$'))
for g, head in groups.items():
    if not out[g]: continue
    print(head)
    for p in sorted(out[g]): print(p)
