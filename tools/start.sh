#!/usr/bin/env bash
# Starts the stand-in server and the app under Robolectric (in one JVM), from the launcher or a given
# screen, runs the steps, and after each prints the visible view tree and writes target/run/NN-step.png.
# usage: bash tools/start.sh [activity=com.app.skit.modules.main.web.WebViewActivity]
#          [extras=url=http://...,k:int=1,k:bool=true,k:long=2]
#          [steps=click:id,click:text=Some text,type:id=hello,back,wait:2000] [qualifiers=...] [idleMs=1500]
# Arguments starting with '-' go to Maven as they are (e.g. -Dskit.target=/tmp/t); the server's settings
# (-Dskit.welfare=false, -Dskit.serverVersion=2.0.0, -Dskit.adType=2, -Dskit.seed=FILE) go to the run too.
set -euo pipefail
cd "$(dirname "$0")/.."
args=()
server=""
for a in "$@"; do
  case "$a" in
    -Dskit.welfare=*|-Dskit.serverVersion=*|-Dskit.adType=*|-Dskit.seed=*) server="$server ${a#-D}" ;;
    -*) args+=("$a") ;; *=*) args+=("-Drun.$a") ;; *) echo "not key=value: $a" >&2; exit 2 ;; esac
done
mvn -q test-compile exec:exec@run "${args[@]}" "-Drun.server=$server"
