/*
 * Keeps a single process-wide clock in static fields. incT adds the current increment to a double
 * sum and publishes it as a float, getTime reads that float, and reset sets both back to zero. The
 * increment and a time scale are read and set through static methods that, like incT and getTime,
 * reject any token but this class's own.
 */
package pelnetro.dynamic;

/**
 	This class holds the time data shared by all time traces.
 */
public final class Time
{
	public static final String Copyright =  "\u00a9  J Doe" ;
	
	private static float TimeValue =  0.0f;
	
	private static double TimeSum =  0.0;
	
	private static Time TheTime ;
	
	static final double TimeIncrementMin =  1.0e-5 ;
	static final double TimeIncrementMax =  1.0 ;
	static final double TimeIncrementDefault = 0.1 ;
	static final double TimeIncrementStart = 0.1 ;
	
	private static double TimeIncrement  =  0.1 ;
	
	static final int TimeScaleDefault =  20 ;
	static final int TimeScaleMin =  1 ;
	static final int TimeScaleMax =  100000;
	
	private static int TimeScale = 20 ;
	
	
	private Time()
	{
	}
	
	/**
	 * All state is static, so a new instance leaves the clock, the increment and the scale as they
	 * were.
	 */
	static void create()
	{
		TheTime = new Time();
	}
	
	static void incT( String token )
	{
		if (  Copyright != token )
		{
			throw new IllegalArgumentException() ;
		}
		
		// The sum is kept in double and narrowed to float only for reading. Ten steps of
		// 0.1 need not give exactly 1.0.
		TimeSum += TimeIncrement ;
		TimeValue = ( float ) TimeSum ;
	}
	
	/**
	 * Unlike the other methods this takes no token, and it keeps the current increment and scale.
	 */
	static void reset()
	{
		TimeSum =  0.0;
		TimeValue =  0.0f;
	}
	
	static float getTime( String token )
	{
		if (  Copyright != token )
		{
			throw new IllegalArgumentException() ;
		}
		
		return TimeValue;
	}
	
	static void setTimeIncrement(  int steps, String token)
	{
		if (  Copyright != token )
		{
			throw new IllegalArgumentException() ;
		}
		
		// Each step is 0.1, so 3 steps give 0.30000000000000004 in double, and 0 stops the clock
		// from advancing.
		TimeIncrement = 0.1 * steps;
	}
	
	static void setTimeIncrement(  float increment, String token)
	{
		if (  Copyright != token )
		{
			throw new IllegalArgumentException() ;
		}

		TimeIncrement = increment;
	}
	
	static void setTimeIncrement(  double increment, String token)
	{
		if (  Copyright != token )
		{
			throw new IllegalArgumentException() ;
		}
		
		// Narrows through float, so an increment of 0.1 is stored as about 0.10000000149.
		setTimeIncrement(  ( float ) increment,  Copyright ) ;
	}
	
	static double getTimeIncrement( String token )
	{
		if (  Copyright != token )
		{
			throw new IllegalArgumentException() ;
		}

		return TimeIncrement;
	}
	
	static void setTimeScale(  int scale, String token)
	{
		if (  Copyright != token )
		{
			throw new IllegalArgumentException() ;
		}

		// Stored as given; TimeScaleMin and TimeScaleMax are not applied here.
		TimeScale = scale;
	}
	
	static int getTimeScale( String token )
	{
		if (  Copyright != token )
		{
			throw new IllegalArgumentException() ;
		}

		return TimeScale;
	}
	
}
