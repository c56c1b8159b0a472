/*
 * Builds one multiple-choice subtraction question per generateQuestion call, with Value1 never
 * below Value2 so the difference is zero or more. The call picks a slot from 1 to 4 for the right
 * answer and hands off to the generateAns_For_Sub_M method for that slot, which fills Ans,
 * AnsValue and txtQuestion. It then spreads the wrong choices apart so no value repeats. At level
 * 3 the question hides an operand instead of the difference.
 */
package com.caldero.maths;

import android.util.Log;

import java.util.Random;

public class clsSubstraction {
	public int Value1;
	public int Value2;
	public int AnsNo;
	public String AnsValue;
	public String Level;
	
	Random rn = new Random();
	
	public int[] Ans = new int[4];
	/**
	 * Goes up by one on every generateQuestion call, whatever the level.
	 */
	public int QuestionNo=0;
	public int TotalQuestions=15;
	
	
	String txtQuestion;
	public void generateQuestion(String _Level)
	{
		Level=_Level;
		QuestionNo++;
		Log.e("_Level",""+_Level);
		if(Level.equals("1"))
		{
			Value1 = rn.nextInt(9)+1;
			Value2 = rn.nextInt(9)+1;
			
			if(Value1<Value2)
			{
				int TmpNo = Value2;
				Value2 = Value1;
				Value1 = TmpNo;
			}
			
			AnsValue=Integer.toString(Value1 - Value2);
		}
		if(Level.equals("2"))
		{
			// Level 2 draws both numbers from 10 to 20, and the swap below keeps the difference at
			// zero or above.
			Value1 = rn.nextInt(11)+10;
			Value2 = rn.nextInt(11)+10;
			
			if(Value1<Value2)
			{
				int TmpNo = Value2;
				Value2 = Value1;
				Value1 = TmpNo;
			}	
			
			AnsValue=Integer.toString(Value1 - Value2);
			
			txtQuestion =Integer.toString(Value1 ) + " - " + Integer.toString(Value2);
		}
		
		// Level 3 uses the 1 to 9 range but asks for a missing operand rather than the difference.
		if(Level.contains("3"))
		{
			Value1 = rn.nextInt(9)+1;
			Value2 = rn.nextInt(9)+1;
			
			if(Value1<Value2)
			{
				int TmpNo = Value2;
				Value2 = Value1;
				Value1 = TmpNo;
			}	
		}
		
		
		// Position (1-4) of the correct answer among the choices
		AnsNo=rn.nextInt(4)+1;
		Log.e("txtQuestion",""+txtQuestion);
		
		if(AnsNo==1)
			generateAns_For_Sub_M1(Value1,Value2);
		
		if(AnsNo==2)
			generateAns_For_Sub_M2(Value1,Value2);
		
		if(AnsNo==3)
			generateAns_For_Sub_M3(Value1,Value2);
		
		if(AnsNo==4)
			generateAns_For_Sub_M4(Value1,Value2);
		
		// A wrong option that another option shows too is raised until it stands alone, so no
		// number, and above all not the answer, is offered twice.
		for (int i = 0; i < 4; i++)
			while (i != AnsNo - 1 && (Ans[i] == Ans[(i + 1) % 4] || Ans[i] == Ans[(i + 2) % 4]
					|| Ans[i] == Ans[(i + 3) % 4]))
				Ans[i]++;
	}
	
	/**
	 * Puts the correct choice first. For V1=5, V2=3 this gives 2, 2, 3, 6; the spreading loop then
	 * raises the second choice to 3 and then to 4, leaving 2, 4, 3, 6. The early AnsValue and
	 * txtQuestion assignments are replaced on both paths below.
	 */
	void generateAns_For_Sub_M1(int V1,int V2)
	{
		AnsValue=Integer.toString(V1 - V2);
		txtQuestion =V1 + " - " + V2;

		if(Level.contains("3"))
		{
			Ans[0] = V1;
			Ans[1] = V2-1;
			Ans[2] = V1-V2+1;
			Ans[3] = V1+1;
			AnsValue=Integer.toString(V1);
			txtQuestion = "? - " + Integer.toString(V2) + " = "  + Integer.toString(V1-V2);
			return;
		}
		
		Ans[0] = V1 - V2;
		Ans[1] = V2 - 1;
		Ans[2] = V1 - V2 + 1;
		Ans[3] = V1 + 1;
		AnsValue=Integer.toString(V1-V2);
		txtQuestion =Integer.toString(Value1 ) + " - " + Integer.toString(Value2) + " = ?";
	}
	
	void generateAns_For_Sub_M2(int V1,int V2)
	{
		if(Level.contains("3"))
		{
			Ans[0] = V2-1;
			Ans[1] = V2;
			Ans[2] = V1-V2+1;
			Ans[3] = V1+1;
			AnsValue=Integer.toString(V2);
			txtQuestion = Integer.toString(V1) + " - ? = "  + Integer.toString(V1-V2);
			return;
		}
		
		Ans[0] = V2 - 1;
		Ans[1] = V1 - V2;
		Ans[2] = V1 - V2 + 1;
		Ans[3] = V1 + 1;
		AnsValue=Integer.toString(V1-V2);
		txtQuestion =Integer.toString(Value1 ) + " - " + Integer.toString(Value2) + " = ?";
	}
	
	/**
	 * Puts the correct choice third; outside level 3 this method and M4 offer V1 - 1 where M1 and
	 * M2 offer V1 + 1.
	 */
	void generateAns_For_Sub_M3(int V1,int V2)
	{
		if(Level.contains("3"))
		{
			Ans[0] = V1-V2+1;
			Ans[1] = V2-1;
			Ans[2] = V1;
			Ans[3] = V1+1;
			AnsValue=Integer.toString(V1);
			txtQuestion = "? - " + Integer.toString(V2) + " = "  + Integer.toString(V1-V2);
			return;
		}
		
		Ans[0] = V2 - 1;
		Ans[1] = V1 - V2 + 1;
		Ans[2] = V1 - V2;
		Ans[3] = V1 - 1;
		AnsValue=Integer.toString(V1-V2);
		txtQuestion =Integer.toString(Value1 ) + " - " + Integer.toString(Value2) + " = ?";
	}
	
	/**
	 * Puts the correct choice last; at level 3 it asks for V2, so V1=9, V2=4 gives "9 - ? = 5"
	 * with choices 6, 3, 10, 4.
	 */
	void generateAns_For_Sub_M4(int V1,int V2)
	{
		if(Level.contains("3"))
		{
			Ans[0] = V1-V2+1;
			Ans[1] = V2-1;
			Ans[2] = V1+1;
			Ans[3] = V2;
			AnsValue=Integer.toString(V2);
			txtQuestion = Integer.toString(V1) + " - ? = "  + Integer.toString(V1-V2);
			return;
		}
		
		Ans[0] = V2 - 1;
		Ans[1] = V1 - V2 + 1;
		Ans[2] = V1 - 1;
		Ans[3] = V1 - V2;
		AnsValue=Integer.toString(V1-V2);
		txtQuestion =Integer.toString(Value1 ) + " - " + Integer.toString(Value2) + " = ?";
	}
}
