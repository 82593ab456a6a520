#!/bin/bash
# The start command (README "Start"): starts the stand-in servers (stubs/server/NAME/*Server.java,
# each run from the root as `java FILE 0`, printing its port) on 127.0.0.1, then builds the app and runs it under Robolectric from its
# launcher intent, or opens the activity named by $1 (extras $2: key=value,key=value), and saves a PNG of the
# screen under app/target/. Each server's port reaches the run as the system property stub.NAME.port.
# The servers run with the libraries' class path (the gRPC stand-in needs grpc and protobuf).
set -euo pipefail
cd "$(dirname "$0")/.."
pids=()
props=()
cleanup() { for p in "${pids[@]+"${pids[@]}"}"; do kill "$p" 2>/dev/null || true; done; }
trap cleanup EXIT
libcp=$(mktemp)
mvn -B -q -f libs/pom.xml dependency:build-classpath "-Dmdep.outputFile=$libcp" > /dev/null
for src in stubs/server/*/*Server.java; do
  [ -e "$src" ] || continue
  dir=$(dirname "$src")
  name=$(basename "$dir")
  log=$(mktemp)
  java -cp "$(cat "$libcp")" "$src" 0 > "$log" 2>&1 &
  pids+=($!)
  port=""
  for _ in $(seq 1 150); do
    port=$(head -n 1 "$log" | tr -dc '0-9')
    [ -n "$port" ] && break
    sleep 0.2
  done
  if [ -z "$port" ]; then echo "stand-in server $name did not start:"; cat "$log"; exit 1; fi
  echo "stand-in server $name on 127.0.0.1:$port"
  props+=("-Dstub.$name.port=$port")
done
mvn -B -Pstart test "-Dstart=${1:-}" "-Dstart.extras=${2:-}" "${props[@]+"${props[@]}"}"
