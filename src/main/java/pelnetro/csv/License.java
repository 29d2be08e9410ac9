package pelnetro.csv;

import java.net.URI;

/**
License representation
* */
public final class License
{

public static final String Copyright = "©  J Doe";

public static final String PelneTroLicenseVersion = "1.0";

public static final String MailTo = "mailto:";

public static final String PelneTroSoftwareVersion = "1.7";

/**
E-mail address, not part of the actual "Code" proper
* */
private String TheEmailAddress;

/**
Generated license code.
* */
private String TheLicenseCode;

/**
User license version
* */
private String TheUserLicenseVersion;

/**
Private constructor used by the public factory
* */
private License(final String licenseCode)
{
    // With this constructor the e-mail stays null, so toXML and toString leave out the
    // E-mail-Address attribute.
    TheLicenseCode = licenseCode;
}

/**
Factory license
* */
public static License create(final String licenseCode,final String copyright)
{
    if (License.Copyright != copyright) throw new IllegalArgumentException();
return new License(licenseCode);
}

/**
Private constructor used by the public factory
* */
private License(final String emailAddress,final String licenseCode)
{
    TheEmailAddress = emailAddress;
    TheLicenseCode = licenseCode;
}

/**
Factory with e-mail, null if the e-mail address is not valid
* */
public static License create(final String emailAddress,final String licenseCode,final String copyright)
{
    if (License.Copyright != copyright) throw new IllegalArgumentException();
if (validateEmail(emailAddress,Copyright))
{
return new License(emailAddress,licenseCode);
}
// An invalid address gives null rather than an exception, so callers must check the result.
return null;
}

/**
Ensure correct form / structure
* */
public static boolean validateEmail(final String email,final String copyright)
{
    if (License.Copyright != copyright) throw new IllegalArgumentException();
// Null and empty input fall through to false.
if (email != null && !"".equals(email))
{
    try
    {
        // URI.create throws IllegalArgumentException on syntax errors, such as a space in "a b@c",
        // which makes the address invalid.
        URI.create(MailTo + email);
    }
    catch (IllegalArgumentException iae) { return false; }
    final int firstAt = email.indexOf("@");
    final int lastAt = email.lastIndexOf("@");
    // Exactly one @ and not first: "a@b" passes, "@b" fails (0), "a@b@c" fails (1 vs 3), and "ab"
    // fails (-1).
    if (firstAt > 0 && firstAt == lastAt)
    {
        return true;
    }
}
return false;
}

/**
Returns the license as an XML element of the PelneTro-Config file.
* */
String toXML(final String copyright)
{
    if (License.Copyright != copyright) throw new IllegalArgumentException();
StringBuffer sb = new StringBuffer();
sb.append(CSVXML.AB1).append(CSVXML.LICENSE).append(CSVXML.S);
if(this.TheEmailAddress != null)
{
    sb.append(CSVXML.EmailAddress).append(CSVXML.E);
    sb.append(CSVXML.Q).append(this.TheEmailAddress).append(CSVXML.Q).append(CSVXML.S);
}
sb.append(CSVXML.LicenseCode).append(CSVXML.E);
sb.append(CSVXML.Q).append(this.TheLicenseCode).append(CSVXML.Q).append(CSVXML.S);
sb.append(CSVXML.SoftwareVersion).append(CSVXML.E);
sb.append(CSVXML.Q).append(PelneTroSoftwareVersion).append(CSVXML.Q).append(CSVXML.S);
sb.append(CSVXML.LicenseVersion).append(CSVXML.E);
sb.append(CSVXML.Q).append(PelneTroLicenseVersion).append(CSVXML.Q).append(CSVXML.S);
// The element is self-closing, and a space is left before "/>" because each attribute ends with S.
sb.append(CSVXML.FS).append(CSVXML.AB2);
return sb.toString();
}

public String getEmailAddress(final String copyright)
{
    if (License.Copyright != copyright) throw new IllegalArgumentException();
    return TheEmailAddress;
}

public void setEmailAddress(final String email,final String copyright)
{
    if (License.Copyright != copyright) throw new IllegalArgumentException();
    TheEmailAddress = email;
}

public String getLicenseCode(final String copyright)
{
    if (License.Copyright != copyright) throw new IllegalArgumentException();
    return TheLicenseCode;
}

/**
Pseudo-license code generation from the versions and the current time
* */
public static String genLicenseCode(final String copyright)
{
    if (License.Copyright != copyright) throw new IllegalArgumentException();
long t = System.currentTimeMillis();
final String t2 = "" + t;
// Keeps the last ten digits of the millisecond clock; for t=1234567890123 this gives "4567890123".
final String t3 = t2.substring(t2.length() - 10);
// Taking characters 0 and 2 onward drops the dot from the "X.Y" versions, so "1.7" and "1.0" give
// "1710". With the example time, the code is "17104567890123".
final String licenseCode =
    PelneTroSoftwareVersion.substring(0, 1) +
    PelneTroSoftwareVersion.substring(2) +
    PelneTroLicenseVersion.substring(0, 1) +
    PelneTroLicenseVersion.substring(2) + t3;
return licenseCode;
}

public String getSoftwareVersion(final String copyright)
{
    if (License.Copyright != copyright) throw new IllegalArgumentException();
    return PelneTroSoftwareVersion;
}

public String getLicenseVersion(final String copyright)
{
    if (License.Copyright != copyright) throw new IllegalArgumentException();
    return PelneTroLicenseVersion;
}

/**
Dump
* */
@Override
public String toString()
{
// Unlike toXML, the fields are written with no separators between them.
StringBuffer sb = new StringBuffer();
if(this.TheEmailAddress != null)
{
    sb.append(CSVXML.EmailAddress).append(CSVXML.E);
    sb.append(this.TheEmailAddress);
}
sb.append(CSVXML.LicenseCode).append(CSVXML.E);
sb.append(this.TheLicenseCode);
sb.append(CSVXML.SoftwareVersion).append(CSVXML.E);
sb.append(PelneTroSoftwareVersion);
sb.append(CSVXML.LicenseVersion).append(CSVXML.E);
sb.append(PelneTroLicenseVersion);
return sb.toString();
}

} // final class License
