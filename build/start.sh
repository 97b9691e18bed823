#!/usr/bin/env bash
# Starts the program as its users would, with Robolectric as its host: builds it, then runs
# the start (dk.talromex.StartProgram under src/test), which creates the application, opens the
# launcher screen and prints what each screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -ntp -q test-compile
if [ ! -f target/classes/dk/talromex/view/MainApplication.class ] || [ ! -f target/test-classes/dk/talromex/StartProgram.class ]; then
  echo "The start stops here: the application class dk.talromex.view.MainApplication and the"
  echo "launcher screen dk.talromex.screens.splash.SplashActivity are not in the build yet"
  echo "(see README, 'What stays out of the build')."
  exit 1
fi
mvn -B -ntp -q surefire:test -Dtest=StartProgram -Dstart.print=true
