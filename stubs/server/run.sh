#!/usr/bin/env bash
# Starts the stand-in backend (stubs/server) by hand on 127.0.0.1:${PORT:-8089}: builds its class path with Maven
# (the served jars: OkHttp's mockwebserver, okhttp, okio, kotlin-stdlib, junit, gson), compiles it into
# target/standin-server and runs StandInServer.main. Run it from the project directory: bash stubs/server/run.sh
set -euo pipefail
cd "$(dirname "$0")/../.."
out=target/standin-server
mkdir -p "$out/classes"
cp_file="$out/classpath.txt"
if [ ! -s "$cp_file" ]; then
  pom="$out/pom.xml"
  cat > "$pom" <<'POM'
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
  <groupId>local</groupId><artifactId>standin-server</artifactId><version>1</version>
  <dependencies>
    <dependency><groupId>com.squareup.okhttp3</groupId><artifactId>mockwebserver</artifactId><version>4.10.0</version></dependency>
    <dependency><groupId>com.google.code.gson</groupId><artifactId>gson</artifactId><version>2.10.1</version></dependency>
  </dependencies>
</project>
POM
  mvn -q -f "$pom" dependency:build-classpath -Dmdep.outputFile="$(pwd)/$cp_file"
fi
cp="$(cat "$cp_file")"
javac -d "$out/classes" -cp "$cp" stubs/server/fr/ixsator/product/host/server/*.java
exec java -cp "$out/classes:$cp" -Dstandin.port="${PORT:-8089}" fr.ixsator.product.host.server.StandInServer
