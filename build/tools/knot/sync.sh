#!/bin/bash
# copy /work/main's HEAD + working tree into /work/land (keeps land's target/)
set -e
cd /work/land
git fetch -q /work/main HEAD && git reset -q --hard FETCH_HEAD && git clean -qfd -e target
cd /work/main
git diff HEAD --binary > /tmp/sync.patch
[ -s /tmp/sync.patch ] && (cd /work/land && git apply --whitespace=nowarn /tmp/sync.patch)
git ls-files --others --exclude-standard -z | tar --null -T - -cf - | (cd /work/land && tar xf -)
echo synced
