#!/usr/bin/env bash
# Starts the app as a tap on its icon would, here: the server stand-in on this machine, the app pointed at it,
# the launcher activity under Robolectric (the device stand-in). Prints the screen reached and its texts;
# on x86_64 also writes target/start-screen.png (Robolectric's native graphics; not available on Arm).
# Optional: GZBANG_PORT=8080 to fix the server's port.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
mode=LEGACY; [ "$(uname -m)" = x86_64 ] && mode=NATIVE
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Drobolectric.graphicsMode=$mode -Dgzbang.server.port="${GZBANG_PORT:-0}" > target/start.log 2>&1 \
    || { cat target/start.log; exit 1; }
cat target/start-report.txt
