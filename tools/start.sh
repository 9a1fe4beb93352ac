#!/usr/bin/env bash
# Starts the program: the replacement server on 127.0.0.1 (port: first argument, default 8787), then the app
# in Robolectric from the manifest's launcher, printing the texts of each screen as it goes.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-cp.txt
java -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" com.lorviria.android.StartApp "${1:-8787}"
