exec(open('/work/tools/deps.py').read().split("# SCC among out files")[0])
import sys
cl=set(l.strip() for l in open('/work/tools/cycle-list.txt') if l.strip())
start=[l.split(' ',1)[1].strip() for l in open('/tmp/hc-missing.txt') if l.startswith('OUT')]
seen=set(start); todo=list(start)
while todo:
    f=todo.pop()
    for d in graph.get(f,()):
        if d in out and d not in cl and d not in seen:
            seen.add(d); todo.append(d)
print(len(seen), file=sys.stderr)
for f in sorted(seen): print(f)
