"""Writes src/main/res/layout/<name>.xml for each view-binding class of dk/talromex/databinding:
the root of the type the binding holds, and each view it looks up, by id and type."""
import os, re, sys
top = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..')
root = os.path.join(top, 'src/main/java/dk/talromex/databinding')
out = os.path.join(top, 'src/main/res/layout')
os.makedirs(out, exist_ok=True)
SHORT = ('android.widget.', 'android.view.', 'android.webkit.')
layouts = {}
infos = {}
for f in sorted(os.listdir(root)):
    if not f.endswith('.java') or '.2.' in f: continue
    s = open(os.path.join(root, f)).read()
    imports = dict((m.group(2), m.group(1) + '.' + m.group(2)) for m in re.finditer(r'^import ([\w.]+)\.(\w+);', s, re.M))
    cls = f[:-5]
    m = re.search(r'(?:ResourceIds|R)\.layout\.(\w+)', s)
    if not m: print('no layout', f); continue
    layout = m.group(1)
    rt = re.search(r'private final ([\w.]+) rootView;', s).group(1)
    merge = re.search(r'inflate\([^)]*LayoutInflater inflater,\s*(?:@NonNull\s+)?ViewGroup parent\)', s) is not None
    views = []
    b = s[s.find(' bind('):]
    for m in re.finditer(r'id = (?:ResourceIds|R)\.id\.(\w+);\s*(?://[^\n]*\s*)*(?:final\s+)?([\w.]+)\s+(\w+)\s*=|(?:final\s+)?([\w.]+)\s+(\w+)\s*=\s*ViewBindings\.findChildViewById\(rootView,\s*(?:ResourceIds|R)\.id\.(\w+)\)', b):
        if m.group(1): views.append((m.group(1), m.group(2), m.group(3)))
        else: views.append((m.group(6), m.group(4), m.group(5)))
    # nested bindings: var passed to XBinding.bind(var)
    inc = dict((m.group(2), m.group(1)) for m in re.finditer(r'(\w+Binding)\.bind\((\w+)\)', b))
    infos[cls] = (layout, rt, merge, views, inc, imports)
    layouts[cls] = layout
def tag(t, imports):
    if '.' in t:
        fq = t
    elif t in imports:
        fq = imports[t]
    else:
        fq = 'android.view.View' if t == 'View' else 'android.widget.' + t
    for p in SHORT:
        if fq.startswith(p) and fq.count('.') == 2: return fq[len(p):]
    return fq
n = 0
for cls, (layout, rt, merge, views, inc, imports) in infos.items():
    lines = ['<?xml version="1.0" encoding="utf-8"?>']
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    if merge:
        lines.append(f'<merge {ns}>')
    else:
        lines.append(f'<{tag(rt, imports)} {ns}')
        lines.append('    android:layout_width="match_parent"')
        lines.append('    android:layout_height="wrap_content">')
    scroll = rt.endswith('ScrollView')
    if scroll:
        lines.append('    <LinearLayout android:orientation="vertical"')
        lines.append('        android:layout_width="match_parent" android:layout_height="wrap_content">')
    seen = set()
    for vid, t, var in views:
        if vid in seen: continue
        seen.add(vid)
        if var in inc and inc[var] in layouts:
            lines.append(f'    <include android:id="@+id/{vid}" layout="@layout/{layouts[inc[var]]}"')
            lines.append('        android:layout_width="match_parent" android:layout_height="wrap_content" />')
        else:
            lines.append(f'    <{tag(t, imports)} android:id="@+id/{vid}"')
            lines.append('        android:layout_width="wrap_content" android:layout_height="wrap_content" />')
    if scroll:
        lines.append('    </LinearLayout>')
    lines.append('</merge>' if merge else f'</{tag(rt, imports)}>')
    path = os.path.join(out, layout + '.xml')
    if os.path.exists(path) and 'Hand-edited' in open(path).read(): continue
    open(path, 'w').write('\n'.join(lines) + '\n')
    n += 1
print(n, 'layouts')
