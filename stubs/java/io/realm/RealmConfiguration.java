// Stand-in for Realm (its native library does not load on a JVM): names the database file under the app's files dir.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final File file;

    private RealmConfiguration(File file) {
        this.file = file;
    }

    File getFile() {
        return file;
    }

    public static class Builder {
        private String name = "default.realm";

        // Realm.init(context) must have run, as with the real library.
        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            // Without Realm.init this throws NullPointerException; the library throws
            // IllegalStateException from the Builder.
            return new RealmConfiguration(new File(Realm.applicationContext.getFilesDir(), name));
        }
    }
}
