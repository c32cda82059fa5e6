#!/usr/bin/env bash
# Installs what the build needs (Debian's aapt and android-framework-res), builds, runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  $( [ "$(id -u)" = 0 ] || echo sudo ) apt-get update
  $( [ "$(id -u)" = 0 ] || echo sudo ) apt-get install -y aapt android-framework-res
fi
mvn -B test
