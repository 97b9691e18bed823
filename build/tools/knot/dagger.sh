#!/bin/bash
# dagger.sh NAME: compiles the knot with kotlinc (must be error-free), then its Java files with
# javac, then runs Dagger's processor over the component tree (the pom's dagger-component pass).
N=${1:-dagger}
cd /work/main/src/main/java
sort -u ${LIST:-/work/tools/cycle-list.txt} | grep -v '^$' > /tmp/$N.knot
KC_XMX=6g /work/tools/kc.sh /tmp/$N-kt $(cat /tmp/$N.knot) $(find /work/main/stubs/java -name '*.kt' -o -name '*.java') > /tmp/$N-kt.log 2>&1
echo "kotlin errors: $(grep -c ': error:' /tmp/$N-kt.log)"
CP=/work/snapshot/classes:$(cat /work/snapshot/cp.txt)
DAG='dk/talromex/view/MainApplication_HiltComponents.java dk/talromex/view/Hilt_MainApplication.java dk/talromex/view/MainApplication_GeneratedInjector.java dk/talromex/view/MainApplication_MembersInjector.java dk/talromex/dependencyinjection/ApplicationModule_ProvideMainApplicationFactory.java'
(grep "\.java$" /tmp/$N.knot; cat /work/tools/ring-java.txt) | sort -u | grep -v -F -f <(echo $DAG | tr " " "\n") > /tmp/$N.java
rm -rf /tmp/$N-java /tmp/$N-dg; mkdir -p /tmp/$N-java /tmp/$N-dg
javac -nowarn -Xmaxerrs 20000 -proc:none -encoding UTF-8 -d /tmp/$N-java -cp /tmp/$N-kt:$CP -sourcepath /nonexistent $(cat /tmp/$N.java) $(find /work/main/stubs/java -name '*.java') > /tmp/$N-java.log 2>&1
echo "java errors: $(grep -c ': error:' /tmp/$N-java.log)"
javac -nowarn -Xmaxerrs 20000 -proc:full -processorpath $(cat /work/snapshot/dagger-cp.txt) -encoding UTF-8 -d /tmp/$N-dg -s /tmp/$N-dg -cp /tmp/$N-java:/tmp/$N-kt:$CP $DAG > /tmp/$N-dg.log 2>&1
echo "dagger errors: $(grep -c 'error:' /tmp/$N-dg.log)"
