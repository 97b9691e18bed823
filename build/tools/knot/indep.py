exec(open('/work/tools/deps.py').read().split("sccs.sort")[0])
sccs.sort(key=len, reverse=True)
knot=set(sccs[0])
# files reaching the knot
rev={}
for f in nodes:
    for d in og[f]: rev.setdefault(d,[]).append(f)
reach=set(knot); todo=list(knot)
while todo:
    f=todo.pop()
    for g in rev.get(f,[]):
        if g not in reach: reach.add(g); todo.append(g)
# closure of knot deps
cl=set(knot); todo=list(knot)
while todo:
    f=todo.pop()
    for d in og[f]:
        if d not in cl: cl.add(d); todo.append(d)
ind=[f for f in nodes if f not in reach and f not in cl]
import collections
print(len(nodes), 'out; reach knot', len(reach), 'knot closure', len(cl), 'independent', len(ind), file=sys.stderr)
c=collections.Counter('/'.join(f.split('/')[:4]) for f in ind)
for k,v in c.most_common(40): print(v,k, file=sys.stderr)
open('/work/tools/indep.txt','w').write('\n'.join(sorted(ind))+'\n')
ring=sorted(f for f in reach if f not in cl)
open('/work/tools/ring.txt','w').write('\n'.join(ring)+'\n')
c=collections.Counter('/'.join(f.split('/')[:3]) for f in ring)
print('ring', len(ring), file=sys.stderr)
for k,v in c.most_common(30): print(v,k, file=sys.stderr)
