#!/bin/bash
# dagger-loop.sh NAME: after dagger.sh NAME made /tmp/NAME-kt, compiles the knot's Java files with
# the ring's Java files, dropping ring files with errors until only knot files err; then Dagger.
N=${1:-dagger}
cd /work/main/src/main/java
CP=/work/snapshot/classes:$(cat /work/snapshot/cp.txt)
DAG='dk/talromex/view/MainApplication_HiltComponents.java dk/talromex/view/Hilt_MainApplication.java dk/talromex/view/MainApplication_GeneratedInjector.java dk/talromex/view/MainApplication_MembersInjector.java dk/talromex/dependencyinjection/ApplicationModule_ProvideMainApplicationFactory.java'
grep "\.java$" /tmp/$N.knot | sort -u > /tmp/$N.knotjava
cp /tmp/$N.java /tmp/$N.j0
for i in 1 2 3 4 5 6; do
  rm -rf /tmp/$N-java; mkdir -p /tmp/$N-java
  javac -nowarn -Xmaxerrs 20000 -proc:none -encoding UTF-8 -d /tmp/$N-java -cp /tmp/$N-kt:$CP -sourcepath /nonexistent $(cat /tmp/$N.j0) $(find /work/main/stubs/java -name '*.java') > /tmp/$N-java.log 2>&1
  grep ': error:' /tmp/$N-java.log | cut -d: -f1 | sort -u > /tmp/$N.jerr
  echo "pass $i: java errors $(grep -c ': error:' /tmp/$N-java.log) in $(wc -l < /tmp/$N.jerr) files, knot files: $(comm -12 /tmp/$N.jerr /tmp/$N.knotjava | wc -l)"
  drop=$(comm -23 /tmp/$N.jerr /tmp/$N.knotjava)
  [ -z "$drop" ] && break
  grep -v -x -F -f <(echo "$drop") /tmp/$N.j0 > /tmp/$N.j1; mv /tmp/$N.j1 /tmp/$N.j0
done
rm -rf /tmp/$N-dg; mkdir -p /tmp/$N-dg
javac -nowarn -Xmaxerrs 20000 -proc:full -processorpath $(cat /work/snapshot/dagger257-cp.txt) -encoding UTF-8 -d /tmp/$N-dg -s /tmp/$N-dg -cp /tmp/$N-java:/tmp/$N-kt:$CP $DAG > /tmp/$N-dg.log 2>&1
echo "dagger errors: $(grep -c 'error:' /tmp/$N-dg.log)"
