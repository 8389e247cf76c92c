#!/usr/bin/env bash
# Starts the program: the app's server stand-in (stubs/server), then the app from its launcher
# under Robolectric, its host here, printing the screens it shows (src/test/java/com/zenmelin/AppStart.java).
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8089}
java stubs/server/EduServer.java "$port" &
server=$!
trap 'kill $server 2>/dev/null' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/"$port") 2>/dev/null; do sleep 0.2; done
mvn -q -B test -Dtest=AppStart -Deduapp.host="http://127.0.0.1:$port/"
